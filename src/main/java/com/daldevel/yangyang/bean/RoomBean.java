package com.daldevel.yangyang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 房间信息 (/userroom/get, /room/getByType, the room_info of the room socket). Open for
 * SearchRoomBean; readers use both the property and the getter form, so it keeps Java accessors.
 */
public class RoomBean implements Parcelable, Serializable {
    public static final int ROOMTYPE_HOME_PARTY = 2;
    // 房主 uid
    private long uid;
    // 聊天室 id
    private long roomId;
    // 房间类型, see ROOMTYPE_HOME_PARTY
    private int type;
    private String title;
    // 房间密码, empty when there is none
    private String roomPwd;
    private long erbanNo;
    private int prettyErbanNoLevel;
    private String avatar;
    private int onlineNum;
    // 背景 id
    private String backPic;
    private String backPicUrl;
    private String roomTag;
    private int tagId;
    private String roomTips;
    // 玩法/公告
    private String playInfo;
    // 0 means no audio channel
    private int audioChannel;
    private long channelId;
    // 0 公屏开
    private int publicChatSwitch;
    private int giftCardSwitch;
    // 1 爱慕开
    private int charmOpen;
    // 1 固定位开
    private int roomFixHolderSwitch;
    // 隐藏的表情 id, kept locally across room_info updates
    private List<Integer> hideFace = new ArrayList<>();

    public RoomBean() {
    }

    /** Reads in the order writeToParcel writes. */
    protected RoomBean(Parcel in) {
        uid = in.readLong();
        roomId = in.readLong();
        type = in.readInt();
        title = in.readString();
        roomPwd = in.readString();
        erbanNo = in.readLong();
        prettyErbanNoLevel = in.readInt();
        avatar = in.readString();
        onlineNum = in.readInt();
        backPic = in.readString();
        backPicUrl = in.readString();
        roomTag = in.readString();
        tagId = in.readInt();
        roomTips = in.readString();
        playInfo = in.readString();
        audioChannel = in.readInt();
        channelId = in.readLong();
        publicChatSwitch = in.readInt();
        giftCardSwitch = in.readInt();
        charmOpen = in.readInt();
        roomFixHolderSwitch = in.readInt();
        in.readList(hideFace, Integer.class.getClassLoader());
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRoomPwd() {
        return roomPwd;
    }

    public void setRoomPwd(String roomPwd) {
        this.roomPwd = roomPwd;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public int getPrettyErbanNoLevel() {
        return prettyErbanNoLevel;
    }

    public void setPrettyErbanNoLevel(int prettyErbanNoLevel) {
        this.prettyErbanNoLevel = prettyErbanNoLevel;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public String getBackPic() {
        return backPic;
    }

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }

    public String getBackPicUrl() {
        return backPicUrl;
    }

    public void setBackPicUrl(String backPicUrl) {
        this.backPicUrl = backPicUrl;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getRoomTips() {
        return roomTips;
    }

    public void setRoomTips(String roomTips) {
        this.roomTips = roomTips;
    }

    public String getPlayInfo() {
        return playInfo;
    }

    public void setPlayInfo(String playInfo) {
        this.playInfo = playInfo;
    }

    public int getAudioChannel() {
        return audioChannel;
    }

    public void setAudioChannel(int audioChannel) {
        this.audioChannel = audioChannel;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public int getPublicChatSwitch() {
        return publicChatSwitch;
    }

    public void setPublicChatSwitch(int publicChatSwitch) {
        this.publicChatSwitch = publicChatSwitch;
    }

    public int getGiftCardSwitch() {
        return giftCardSwitch;
    }

    public void setGiftCardSwitch(int giftCardSwitch) {
        this.giftCardSwitch = giftCardSwitch;
    }

    public int getCharmOpen() {
        return charmOpen;
    }

    public void setCharmOpen(int charmOpen) {
        this.charmOpen = charmOpen;
    }

    public int getRoomFixHolderSwitch() {
        return roomFixHolderSwitch;
    }

    public void setRoomFixHolderSwitch(int roomFixHolderSwitch) {
        this.roomFixHolderSwitch = roomFixHolderSwitch;
    }

    public List<Integer> getHideFace() {
        return hideFace;
    }

    public void setHideFace(List<Integer> hideFace) {
        this.hideFace = hideFace;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeLong(roomId);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(roomPwd);
        dest.writeLong(erbanNo);
        dest.writeInt(prettyErbanNoLevel);
        dest.writeString(avatar);
        dest.writeInt(onlineNum);
        dest.writeString(backPic);
        dest.writeString(backPicUrl);
        dest.writeString(roomTag);
        dest.writeInt(tagId);
        dest.writeString(roomTips);
        dest.writeString(playInfo);
        dest.writeInt(audioChannel);
        dest.writeLong(channelId);
        dest.writeInt(publicChatSwitch);
        dest.writeInt(giftCardSwitch);
        dest.writeInt(charmOpen);
        dest.writeInt(roomFixHolderSwitch);
        dest.writeList(hideFace);
    }

    public static final Creator<RoomBean> CREATOR = new Creator<RoomBean>() {
        @Override
        public RoomBean createFromParcel(Parcel in) {
            return new RoomBean(in);
        }

        @Override
        public RoomBean[] newArray(int size) {
            return new RoomBean[size];
        }
    };
}
