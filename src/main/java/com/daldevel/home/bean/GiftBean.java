package com.daldevel.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 礼物 (the gift list, and the giftInfo of the room's gift messages). Readers use both the property
 * and the accessor form, so it keeps Java accessors.
 */
public class GiftBean implements Parcelable {
    private int giftId;
    private String giftName;
    // 3 背包, 9 粉丝团, 10 帝王套, 12 贵族
    private int giftType;
    private String giftUrl;
    private int goldPrice;
    // 背包中的数量
    private int userGiftPurseNum;
    // 全服
    private boolean isAllRoomGift;
    private boolean hasEffect;
    private boolean hasTimeLimit;
    private boolean hasLatest;
    private boolean hasSvgaPic;
    private String svgaUrl;
    private boolean hasVggPic;
    private String vggUrl;
    private boolean isSpecCardGift;
    private int fansTeamLevel;
    // 贵族等级 1000-1004
    private int nobilityLevel;

    public GiftBean() {
    }

    /** Reads in the order writeToParcel writes. */
    protected GiftBean(Parcel in) {
        giftId = in.readInt();
        giftName = in.readString();
        giftType = in.readInt();
        giftUrl = in.readString();
        goldPrice = in.readInt();
        userGiftPurseNum = in.readInt();
        isAllRoomGift = in.readByte() != 0;
        hasEffect = in.readByte() != 0;
        hasTimeLimit = in.readByte() != 0;
        hasLatest = in.readByte() != 0;
        hasSvgaPic = in.readByte() != 0;
        svgaUrl = in.readString();
        hasVggPic = in.readByte() != 0;
        vggUrl = in.readString();
        isSpecCardGift = in.readByte() != 0;
        fansTeamLevel = in.readInt();
        nobilityLevel = in.readInt();
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    public void setGoldPrice(int goldPrice) {
        this.goldPrice = goldPrice;
    }

    public int getUserGiftPurseNum() {
        return userGiftPurseNum;
    }

    public void setUserGiftPurseNum(int userGiftPurseNum) {
        this.userGiftPurseNum = userGiftPurseNum;
    }

    public boolean isAllRoomGift() {
        return isAllRoomGift;
    }

    public void setAllRoomGift(boolean isAllRoomGift) {
        this.isAllRoomGift = isAllRoomGift;
    }

    public boolean getHasEffect() {
        return hasEffect;
    }

    public void setHasEffect(boolean hasEffect) {
        this.hasEffect = hasEffect;
    }

    public boolean getHasTimeLimit() {
        return hasTimeLimit;
    }

    public void setHasTimeLimit(boolean hasTimeLimit) {
        this.hasTimeLimit = hasTimeLimit;
    }

    public boolean getHasLatest() {
        return hasLatest;
    }

    public void setHasLatest(boolean hasLatest) {
        this.hasLatest = hasLatest;
    }

    public boolean getHasSvgaPic() {
        return hasSvgaPic;
    }

    public void setHasSvgaPic(boolean hasSvgaPic) {
        this.hasSvgaPic = hasSvgaPic;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public boolean getHasVggPic() {
        return hasVggPic;
    }

    public void setHasVggPic(boolean hasVggPic) {
        this.hasVggPic = hasVggPic;
    }

    public String getVggUrl() {
        return vggUrl;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }

    public boolean isSpecCardGift() {
        return isSpecCardGift;
    }

    public void setSpecCardGift(boolean isSpecCardGift) {
        this.isSpecCardGift = isSpecCardGift;
    }

    public int getFansTeamLevel() {
        return fansTeamLevel;
    }

    public void setFansTeamLevel(int fansTeamLevel) {
        this.fansTeamLevel = fansTeamLevel;
    }

    public int getNobilityLevel() {
        return nobilityLevel;
    }

    public void setNobilityLevel(int nobilityLevel) {
        this.nobilityLevel = nobilityLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(giftId);
        dest.writeString(giftName);
        dest.writeInt(giftType);
        dest.writeString(giftUrl);
        dest.writeInt(goldPrice);
        dest.writeInt(userGiftPurseNum);
        dest.writeByte((byte) (isAllRoomGift ? 1 : 0));
        dest.writeByte((byte) (hasEffect ? 1 : 0));
        dest.writeByte((byte) (hasTimeLimit ? 1 : 0));
        dest.writeByte((byte) (hasLatest ? 1 : 0));
        dest.writeByte((byte) (hasSvgaPic ? 1 : 0));
        dest.writeString(svgaUrl);
        dest.writeByte((byte) (hasVggPic ? 1 : 0));
        dest.writeString(vggUrl);
        dest.writeByte((byte) (isSpecCardGift ? 1 : 0));
        dest.writeInt(fansTeamLevel);
        dest.writeInt(nobilityLevel);
    }

    public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
        @Override
        public GiftBean createFromParcel(Parcel in) {
            return new GiftBean(in);
        }

        @Override
        public GiftBean[] newArray(int size) {
            return new GiftBean[size];
        }
    };
}
