/*
 * Maps a GiftReceiveInfo to and from the JSON of a custom IM attachment with Gson, after the base
 * class has seen the incoming object.
 */
package com.daldevel.home.message

import com.daldevel.home.bean.GiftReceiveInfo

import org.json.JSONObject

import json.GsonHolder

class GiftAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {
    var giftRecieveInfo: GiftReceiveInfo? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        // A null object leaves giftRecieveInfo as it was.
        data?.let {
            giftRecieveInfo = GsonHolder.gson.fromJson(data.toString(), GiftReceiveInfo::class.java)
        }
    }

    override fun packData(): JSONObject {
        // With no bean set, an empty JSON object is sent.
        return if (giftRecieveInfo != null) JSONObject(
            GsonHolder.gson.toJson(
                giftRecieveInfo
            )
        ) else JSONObject()
    }
}
