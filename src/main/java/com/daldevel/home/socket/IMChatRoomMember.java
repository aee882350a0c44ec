/*
 * Holds one room member's data as the shared Gson instance reads it from JSON. The member is
 * passed between Android components by writing the whole object into a Parcel as a single JSON
 * string and rebuilding it from that string. Callers read most values from the public fields, and
 * a few also have getters.
 */
package com.daldevel.home.socket;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldevel.home.bean.GodNameBean;
import com.daldevel.yangyang.bean.BaseAdapterBean;

import java.util.List;

import json.GsonHolder;

/**
 * A member of a room as the room socket and the room-member requests carry it (the keys are the
 * server's). Read both as fields and through getters, so it is a plain Java class; it is parcelled
 * as its JSON form.
 */
public class IMChatRoomMember extends BaseAdapterBean implements Parcelable {
    public String account;
    public String nick;
    public String avatar;
    public long erban_no;
    public int gender;
    public int exper_level;
    public int charm_level;
    public boolean is_manager;
    public boolean is_supermanager;
    public boolean is_new_user;
    public int concealed_entry;
    public String concealed_rank_index;
    public String chat_bubble_pic;
    public String car_name_v2;
    public String car_url_v2;
    public String headwear_url;
    public boolean dynamic_header;
    public String sound_wave_vgg;
    /**
     * Starts as an empty string; a reply without this key keeps that value (see the no-argument
     * constructor). The two icon fields below behave the same way.
     */
    public String nobility_mic_bg_color = "";
    public int roomOwnerOnline;
    public String flow_light_pic;
    public String flow_light_logo;
    public String flow_light_prefix_icon;
    public String fans_team_icon;
    public String fans_team_color;
    public String fans_team_nick;
    public int fans_team_level;
    public String user_nameplate_picurl;
    public String user_nameplate_content;
    public String wear_wealth_level_icon = "";
    public String wear_charm_level_icon = "";
    public List<GodNameBean> god_names;
    public int online_num;
    public long timestamp;

    /**
     * Gson creates instances through this constructor when one exists, so the field initialisers
     * run and keys missing from the JSON keep their defaults instead of null.
     */
    public IMChatRoomMember() {
    }

    public String getAccount() {
        return account;
    }

    public String getNick() {
        return nick;
    }

    public long getErban_no() {
        return erban_no;
    }

    public int getConcealed_entry() {
        return concealed_entry;
    }

    public String getConcealed_rank_index() {
        return concealed_rank_index;
    }

    /**
     * Shares its name with the field it returns; Java keeps methods and fields apart, so both
     * names are legal together.
     */
    public boolean is_manager() {
        return is_manager;
    }

    public boolean is_supermanager() {
        return is_supermanager;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The member travels as one string, so parcelling depends only on the shared Gson's
        // mapping and not on a field order; flags are ignored.
        dest.writeString(GsonHolder.INSTANCE.getGson().toJson(this));
    }

    public static final Creator<IMChatRoomMember> CREATOR = new Creator<IMChatRoomMember>() {
        @Override
        public IMChatRoomMember createFromParcel(Parcel source) {
            // Reads back the single string writeToParcel wrote and builds a fresh instance, so the
            // receiver always gets a copy rather than the sent object.
            return GsonHolder.INSTANCE.getGson().fromJson(source.readString(), IMChatRoomMember.class);
        }

        @Override
        public IMChatRoomMember[] newArray(int size) {
            return new IMChatRoomMember[size];
        }
    };
}
