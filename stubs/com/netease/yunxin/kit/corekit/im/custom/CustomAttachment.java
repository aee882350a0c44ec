/* Stand-in for the NetEase IM kit's custom attachment (the kit is not served): a custom message's
 * type and data; it travels as {"first": type, "data": packData()} and is filled back from the
 * "data" object by parseData. */
package com.netease.yunxin.kit.corekit.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CustomAttachment implements MsgAttachment {
    private final int type;

    public CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** What the conversation list shows for the message. */
    public abstract String getContent();

    protected abstract JSONObject packData();

    protected abstract void parseData(JSONObject data);

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        try {
            JSONObject json = new JSONObject();
            json.put("first", type);
            json.put("data", packData());
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
