/*
 * Holds a user's fan-team badge data: a colour string, a numeric level, a level icon string and a
 * team nickname. Each value is read and written through a plain getter and setter with no checks.
 * The class is Serializable, so standard Java serialization copies all four fields as one object.
 */
package com.daldevel.yangyang.bean;

import java.io.Serializable;

public class FansHZBean implements Serializable {
    private String fansTeamColor;
    /**
     * Reads 0 until set, while the string fields stay null.
     */
    private int fansTeamLevel;
    private String fansTeamLevelIcon;
    private String fansTeamNick;

    public String getFansTeamColor() {
        return fansTeamColor;
    }

    public int getFansTeamLevel() {
        return fansTeamLevel;
    }

    public String getFansTeamLevelIcon() {
        return fansTeamLevelIcon;
    }

    public String getFansTeamNick() {
        return fansTeamNick;
    }

    public void setFansTeamColor(String fansTeamColor) {
        this.fansTeamColor = fansTeamColor;
    }

    public void setFansTeamLevel(int fansTeamLevel) {
        this.fansTeamLevel = fansTeamLevel;
    }

    public void setFansTeamLevelIcon(String fansTeamLevelIcon) {
        this.fansTeamLevelIcon = fansTeamLevelIcon;
    }

    public void setFansTeamNick(String fansTeamNick) {
        this.fansTeamNick = fansTeamNick;
    }
}
