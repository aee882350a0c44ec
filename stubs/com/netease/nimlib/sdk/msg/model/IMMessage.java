/* Stand-in for the NetEase IM SDK's message (the SDK is not served): a message with its uuid, the
 * conversation it belongs to, its text (or the picture's path), and the extension kept on this
 * device only. */
package com.netease.nimlib.sdk.msg.model;

import java.util.Map;
import java.util.UUID;

public class IMMessage {
    private final String uuid = UUID.randomUUID().toString();
    private final long time = System.currentTimeMillis();
    private String sessionId;
    private String content;
    private boolean picture;
    private Map<String, Object> localExtension;

    public IMMessage() {
    }

    public IMMessage(String sessionId, String content, boolean picture) {
        this.sessionId = sessionId;
        this.content = content;
        this.picture = picture;
    }

    public String getUuid() {
        return uuid;
    }

    public long getTime() {
        return time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getContent() {
        return content;
    }

    public boolean isPicture() {
        return picture;
    }

    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }
}
