/*
 * Serializable record for a nameplate owned by a user. It holds item, user and admin ids, a name,
 * content text, a picture URL string, a type code, two time values and day counters. Each getter
 * returns its field as stored and each setter overwrites it, with no checks and no fields computed
 * from others. Until set, numeric fields read 0 and string fields read null.
 */
package com.daldevel.yangyang.bean;

import java.io.Serializable;

public class UserNameplateBean implements Serializable {
    private int adminId;
    /**
     * Both time fields are long, and the class sets no unit for them.
     */
    private long createTime;
    private int daysRemaining;
    private long effectiveTime;
    private int erbanNo;
    private int id;
    /**
     * isUse holds an int code rather than a boolean, and any int is accepted.
     */
    private int isUse;
    private String nameplateContent;
    private int nameplateId;
    private String nameplateName;
    private int nameplateType;
    /**
     * picUrl is only a string; nothing here checks that it is a well-formed URL.
     */
    private String picUrl;
    private int rewardDay;
    /**
     * uid is long, wider than the int erbanNo and id fields.
     */
    private long uid;

    public int getAdminId() {
        return adminId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDaysRemaining() {
        return daysRemaining;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public int getId() {
        return id;
    }

    public int getIsUse() {
        return isUse;
    }

    public String getNameplateContent() {
        return nameplateContent;
    }

    public int getNameplateId() {
        return nameplateId;
    }

    public String getNameplateName() {
        return nameplateName;
    }

    public int getNameplateType() {
        return nameplateType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getRewardDay() {
        return rewardDay;
    }

    public long getUid() {
        return uid;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDaysRemaining(int daysRemaining) {
        this.daysRemaining = daysRemaining;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public void setNameplateContent(String nameplateContent) {
        this.nameplateContent = nameplateContent;
    }

    public void setNameplateId(int nameplateId) {
        this.nameplateId = nameplateId;
    }

    public void setNameplateName(String nameplateName) {
        this.nameplateName = nameplateName;
    }

    public void setNameplateType(int nameplateType) {
        this.nameplateType = nameplateType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * rewardDay is not linked to daysRemaining; changing either leaves the other as it was.
     */
    public void setRewardDay(int rewardDay) {
        this.rewardDay = rewardDay;
    }

    /**
     * Overwrites the owner id; no other field changes with it.
     */
    public void setUid(long uid) {
        this.uid = uid;
    }
}
