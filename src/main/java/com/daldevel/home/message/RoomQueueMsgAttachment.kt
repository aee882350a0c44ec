package com.daldevel.home.message

import org.json.JSONObject

/**
 * A seat message (first 8): invite up (81), hold down (82), public chat on (153) / off (154). It
 * names the member concerned and, where it has one, the seat.
 */
class RoomQueueMsgAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {

    var uid: String = ""

    var micPosition: Int = 0

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        uid = data.optString("uid")
        micPosition = data.optInt("micPosition")
    }

    override fun packData(): JSONObject {
        val json = JSONObject()
        json.put("uid", uid)
        json.put("micPosition", micPosition)
        return json
    }
}
