package com.daldevel.home.bean;

import java.util.List;

/** The face (emoji) packs the server offers: their version and the faces in face9.zip. */
public class FaceListInfo {
    private int version;
    private List<FaceInfo> faces;

    public int getVersion() {
        return version;
    }

    public List<FaceInfo> getFaces() {
        return faces;
    }
}
