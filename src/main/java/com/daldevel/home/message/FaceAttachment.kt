package com.daldevel.home.message

import com.daldevel.home.bean.FaceReceiveInfo
import com.google.gson.reflect.TypeToken
import json.GsonHolder
import org.json.JSONObject

/**
 * An emoji or dice message (9/91): who sent it and, per receiver, the face and the dice results
 * drawn on the sender's device.
 */
class FaceAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {

    var uid: Long = 0

    var faceReceiveInfos: MutableList<FaceReceiveInfo>? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        uid = data.optLong("uid")
        data.optJSONArray("faceReceiveInfos")?.let {
            faceReceiveInfos = GsonHolder.gson.fromJson(
                it.toString(),
                object : TypeToken<MutableList<FaceReceiveInfo>>() {}.type
            )
        }
    }

    override fun packData(): JSONObject {
        val json = JSONObject()
        json.put("uid", uid)
        faceReceiveInfos?.let {
            json.put("faceReceiveInfos", org.json.JSONArray(GsonHolder.gson.toJson(it)))
        }
        return json
    }
}
