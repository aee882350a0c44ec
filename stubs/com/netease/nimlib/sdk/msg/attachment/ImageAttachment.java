/* Stand-in for the NetEase IM SDK's picture attachment (the SDK is not served): the picture's
 * path, which the receiving client reads as it is (one process holds every client). */
package com.netease.nimlib.sdk.msg.attachment;

public class ImageAttachment implements MsgAttachment {
    private final String path;

    public ImageAttachment(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toJson(boolean send) {
        return path;
    }
}
