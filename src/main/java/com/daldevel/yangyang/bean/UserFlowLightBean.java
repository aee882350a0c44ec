/*
 * Serializable record for one flow-light item held by a user. It stores ids for the item, the user
 * and an admin, a name, logo and picture strings, a type code, two time values and day counters.
 * Every getter returns its field unchanged and every setter overwrites it, with no validation and
 * no state derived from other fields. Fields that are never set keep Java defaults: 0 for numbers
 * and null for strings.
 */
package com.daldevel.yangyang.bean;

import java.io.Serializable;

public class UserFlowLightBean implements Serializable {
    private int adminId;
    /**
     * createTime and effectiveTime are stored as long; the class does not fix their unit.
     */
    private long createTime;
    private int daysRemaining;
    private long effectiveTime;
    private int erbanNo;
    private int flowLightId;
    private String flowLightLogo;
    private String flowLightName;
    private int flowLightType;
    /**
     * uid is a long, unlike the int ids around it, so only this field can hold values above
     * 2147483647.
     */
    private long uid;
    private int id;
    private String flowLightPic;
    /**
     * isUse is an int code, not a boolean; the class gives its values no meaning and accepts any
     * int.
     */
    private int isUse;
    private int rewardDay;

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

    public int getFlowLightId() {
        return flowLightId;
    }

    public String getFlowLightLogo() {
        return flowLightLogo;
    }

    public String getFlowLightName() {
        return flowLightName;
    }

    public int getFlowLightType() {
        return flowLightType;
    }

    public long getUid() {
        return uid;
    }

    public int getId() {
        return id;
    }

    public String getFlowLightPic() {
        return flowLightPic;
    }

    public int getIsUse() {
        return isUse;
    }

    public int getRewardDay() {
        return rewardDay;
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

    public void setFlowLightId(int flowLightId) {
        this.flowLightId = flowLightId;
    }

    public void setFlowLightLogo(String flowLightLogo) {
        this.flowLightLogo = flowLightLogo;
    }

    public void setFlowLightName(String flowLightName) {
        this.flowLightName = flowLightName;
    }

    public void setFlowLightType(int flowLightType) {
        this.flowLightType = flowLightType;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFlowLightPic(String flowLightPic) {
        this.flowLightPic = flowLightPic;
    }

    /**
     * Stores any int, including negatives; whatever reads it decides what counts as in use.
     */
    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    /**
     * rewardDay and daysRemaining are independent; setting one leaves the other unchanged.
     */
    public void setRewardDay(int rewardDay) {
        this.rewardDay = rewardDay;
    }
}
