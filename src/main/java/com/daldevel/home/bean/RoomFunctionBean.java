package com.daldevel.home.bean;

/**
 * One entry of the room's function menu. Readers use both the property and the accessor form, so it
 * keeps Java accessors.
 */
public class RoomFunctionBean {
    private String title;
    private RoomFunctionEnum functionType;
    private int imgRes;

    public RoomFunctionBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RoomFunctionEnum getFunctionType() {
        return functionType;
    }

    public void setFunctionType(RoomFunctionEnum functionType) {
        this.functionType = functionType;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }
}
