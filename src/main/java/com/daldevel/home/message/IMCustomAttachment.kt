package com.daldevel.home.message

import com.daldevel.home.bean.GiftBean
import org.json.JSONObject

/**
 * The base of the room's custom messages: a kind (first) and a sub-kind (second), with the
 * message's own data travelling as a JSON object beside them.
 */
abstract class IMCustomAttachment(var first: Int, var second: Int) {

    /** The gift a gift message is about, filled from the message's giftInfo when it arrives. */
    var giftInfo: GiftBean? = null

    /** Reads the data of a received message. */
    fun fromJson(data: JSONObject?) {
        parseData(data)
    }

    /** The message as sent: {first, second, data}. */
    fun toJson(send: Boolean): String = IMCustomAttachParser.packData(first, second, packData())

    open fun parseData(data: JSONObject?) {
    }

    open fun packData(): JSONObject = JSONObject()
}
