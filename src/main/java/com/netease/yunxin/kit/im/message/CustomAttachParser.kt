/*
 * Turns the JSON text of a custom message into an attachment object, with no state kept between
 * calls. parse reads the integer under "first", compares it with the codes in CustomMessageType,
 * and builds the matching attachment class with that same code. It then passes the object under
 * "data" to fromJson. A missing or unmatched code gives null.
 */
package com.netease.yunxin.kit.im.message

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import com.netease.yunxin.kit.im.message.attchment.InviteAnchorAttachment
import com.netease.yunxin.kit.im.message.attchment.NobleYxAttachment
import com.netease.yunxin.kit.im.message.attchment.NoticeAttchment
import com.netease.yunxin.kit.im.message.attchment.UnionJoinAttachment
import com.netease.yunxin.kit.im.message.attchment.UnionSecureAttachment
import com.netease.yunxin.kit.im.message.attchment.UnioninviteAttachment

import org.json.JSONObject

import json.GsonHolder

class CustomAttachParser : MsgAttachmentParser {
    override fun parse(json: String?): MsgAttachment? {
        // Null or empty text returns null at once. Malformed text makes the JSONObject constructor
        // throw JSONException.
        if (!json.isNullOrEmpty()) {
            val enc = JSONObject(json)
            var attachment: CustomAttachment? = null
            if (enc.has("first")) {
                val first = enc.getInt("first")
                // The codes are distinct, so at most one branch matches. Example:
                // {"first":4012,"data":{}} gives UnionJoinAttachment(4012), while 10086 matches
                // nothing and leaves attachment null.
                if (first == CustomMessageType.CUSTOM_JOIN_UNION) {
                    attachment = UnionJoinAttachment(first)
                } else if (first == CustomMessageType.CUSTOM_SECURE_UNION) {
                    attachment = UnionSecureAttachment(first)
                } else if (first == CustomMessageType.CUSTOM_UNION_INTIVE) {
                    attachment = UnioninviteAttachment(first)
                } else if (first == CustomMessageType.CUSTOM_NOBLE_YX) {
                    attachment = NobleYxAttachment(first)
                } else if (first == CustomMessageType.CUSTOM_INVITE_THE_ANCHOR) {
                    attachment = InviteAnchorAttachment(first)
                } else if (first == CustomMessageType.CUSTOM_NOTICE) {
                    attachment = NoticeAttchment(first)
                }
            }
            // "data" is read even when no code matched, so a message without a "data" object
            // throws JSONException here instead of returning null.
            val jsonObject = enc.getJSONObject("data")
            attachment?.fromJson(jsonObject)
            return attachment
        }
        return null
    }
}
