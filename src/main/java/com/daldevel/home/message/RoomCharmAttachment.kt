/*
 * Reads a room ranking update made of a map of charm entries keyed by string plus a timestamp; a
 * payload without latestCharm leaves both fields unchanged.
 */
package com.daldevel.home.message

import com.google.gson.reflect.TypeToken
import com.daldevel.home.bean.RoomCharmInfo

import org.json.JSONObject

import json.GsonHolder

/**
 * 房间排行榜
 */
class RoomCharmAttachment(type: Int, xiamiType: Int) : IMCustomAttachment(type, xiamiType) {
    var latestCharm: Map<String, RoomCharmInfo>? = null
    var timestamps = 0L
    override fun parseData(attachObject: JSONObject?) {
        super.parseData(attachObject)
        if (attachObject == null || !attachObject.has("latestCharm")) return
        val jgObj = attachObject.getJSONObject("latestCharm")
        timestamps = attachObject.getLong("timestamps")
        // The anonymous TypeToken subclass keeps the generic Map type, which erasure would
        // otherwise drop.
        latestCharm = GsonHolder.gson.fromJson(
            jgObj.toString(), object : TypeToken<Map<String, RoomCharmInfo>>() {}.type
        )
    }
}
