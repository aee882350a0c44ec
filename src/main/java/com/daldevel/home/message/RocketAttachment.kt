/*
 * Fills giftRecieveInfo from a custom message's JSON payload with Gson after IMCustomAttachment
 * parses it; unlike MultiGiftAttachment, it has no packData override.
 */
package com.daldevel.home.message

import com.daldevel.home.bean.GiftReceiveInfo
import org.json.JSONObject
import json.GsonHolder

class RocketAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {

    var giftRecieveInfo: GiftReceiveInfo? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data?.let {
            giftRecieveInfo =
                GsonHolder.gson.fromJson(data.toString(), GiftReceiveInfo::class.java)
        }
    }
}
