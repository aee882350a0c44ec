/* Stand-in for the NetEase IM SDK's message (the SDK is not served): a message with its uuid and
 * the extension kept on this device only. */
package com.netease.nimlib.sdk.msg.model;

import java.util.Map;
import java.util.UUID;

public class IMMessage {
    private final String uuid = UUID.randomUUID().toString();
    private Map<String, Object> localExtension;

    public String getUuid() {
        return uuid;
    }

    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }
}
