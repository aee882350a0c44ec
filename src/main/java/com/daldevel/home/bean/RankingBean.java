package com.daldevel.home.bean;

/**
 * 排行榜项 (charm, wealth and room rankings). Readers use both the property and the accessor form,
 * so it keeps Java accessors.
 */
public class RankingBean {
    private long uid;
    private String nick;
    private String avatar;
    private long totalNum;

    public RankingBean() {
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }
}
