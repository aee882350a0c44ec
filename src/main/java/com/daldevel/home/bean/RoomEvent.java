/*
 * A mutable event whose setters each store one value and return the same instance, so an event is
 * built in one chain, for example new RoomEvent().setEvent(code).setMicPosition(2). Readers use
 * the public fields directly; only chatEnable is private and is read through isChatEnable. A field
 * that an event does not set keeps the Java default of 0, false or null, so readers need a check
 * before using a null payload.
 */
package com.daldevel.home.bean;

import com.daldevel.home.message.KPKHanlderAttachment;
import com.daldevel.home.message.KPKReceiveAttachment;
import com.daldevel.home.message.RoomCharmAttachment;
import com.daldevel.home.message.RoomClearPublicAttachment;
import com.daldevel.home.socket.ChatRoomMessage;
import com.daldevel.yangyang.bean.RoomBean;

/**
 * An event posted to the room screen on IMRoomNoticeManager's flows: the code in event and the
 * payload that code carries. Setters chain.
 */
public class RoomEvent {
    public int event;
    public String account;
    public int micPosition;
    public int oldMicPosition;
    public int second;
    public ChatRoomMessage chatRoomMessage;
    public RoomBean roomBean;
    /**
     * These two fields are set through setReasonMsg and setReasonNo; the setter names differ from
     * the field names.
     */
    public String reason_msg;
    public int reason_no;
    /**
     * receiveBean has no setter here and is filled only by direct assignment; the chained setter
     * writes kPkreceiveBean, which has the same type.
     */
    public KPKReceiveAttachment.ReceiveBean receiveBean;
    public KPKReceiveAttachment.ReceiveBean kPkreceiveBean;
    public KPKHanlderAttachment.KPKBean kpkBean;
    public RoomCharmAttachment roomCharmAttachment;
    public RoomClearPublicAttachment.ClearPublicBean clearPublicBean;
    private boolean chatEnable;

    /**
     * Returns the same value as the public event field.
     */
    public int getEvent() {
        return event;
    }

    /**
     * A chain usually starts here, because the code decides which of the other fields readers look
     * at.
     */
    public RoomEvent setEvent(int event) {
        this.event = event;
        return this;
    }

    public RoomEvent setAccount(String account) {
        this.account = account;
        return this;
    }

    public RoomEvent setMicPosition(int micPosition) {
        this.micPosition = micPosition;
        return this;
    }

    public RoomEvent setOldMicPosition(int oldMicPosition) {
        this.oldMicPosition = oldMicPosition;
        return this;
    }

    public RoomEvent setSecond(int second) {
        this.second = second;
        return this;
    }

    public RoomEvent setChatRoomMessage(ChatRoomMessage chatRoomMessage) {
        this.chatRoomMessage = chatRoomMessage;
        return this;
    }

    public RoomEvent setRoomBean(RoomBean roomBean) {
        this.roomBean = roomBean;
        return this;
    }

    public RoomEvent setReasonMsg(String reasonMsg) {
        this.reason_msg = reasonMsg;
        return this;
    }

    public RoomEvent setReasonNo(int reasonNo) {
        this.reason_no = reasonNo;
        return this;
    }

    public RoomEvent setkPkreceiveBean(KPKReceiveAttachment.ReceiveBean kPkreceiveBean) {
        this.kPkreceiveBean = kPkreceiveBean;
        return this;
    }

    public RoomEvent setKpkBean(KPKHanlderAttachment.KPKBean kpkBean) {
        this.kpkBean = kpkBean;
        return this;
    }

    public RoomEvent setRoomCharmAttachment(RoomCharmAttachment roomCharmAttachment) {
        this.roomCharmAttachment = roomCharmAttachment;
        return this;
    }

    public RoomEvent setClearPublicBean(RoomClearPublicAttachment.ClearPublicBean clearPublicBean) {
        this.clearPublicBean = clearPublicBean;
        return this;
    }

    public boolean isChatEnable() {
        return chatEnable;
    }

    /**
     * Like every setter, this returns the same instance so the chain can continue.
     */
    public RoomEvent setChatEnable(boolean chatEnable) {
        this.chatEnable = chatEnable;
        return this;
    }
}
