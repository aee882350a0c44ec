/*
 * Builds the JSON request envelopes sent over the socket. Each route-specific builder fills a
 * req_data object and passes it to createRequestData, which wraps it as {"route": ..., "req_data":
 * ...}. getHeartBeatData serialises an envelope with no payload, and getSendId draws from the same
 * counter that IMCallBack uses for callback ids.
 */
package com.daldevel.home.socket

import android.content.Context
import app.core.App
import app.util.click.VersionUtils
import com.google.gson.JsonObject
import com.daldevel.yangyang.bean.ClientCustomData
import json.GsonHolder

object IMModelFactory {

    /**
     * @route :请求路由 请求方法
     */
    @JvmOverloads
    fun createRequestData(route: String?, requestData: JsonObject? = null): JsonObject {
        val model = JsonObject()
        model.addProperty("route", route)
        // With no payload the req_data key is left out entirely, so createRequestData("heartbeat")
        // yields {"route":"heartbeat"}.
        if (requestData != null) {
            model.add("req_data", requestData)
        }
        model.toString()
        return model
    }

    fun createExitPublicRoom(room_id: Long): JsonObject {
        val json = JsonObject()
        json.addProperty("room_id", room_id)
        return createRequestData("exitPublicRoom", json)
    }


    fun createExitRoom(room_id: Long, noPush: Int): JsonObject {
        // Both values are sent as strings here, whereas createExitPublicRoom sends room_id as a
        // JSON number.
        var json = JsonObject().apply {
            addProperty("room_id", room_id.toString())
            addProperty("noPush", noPush.toString())
        }
        return createRequestData("exitChatRoom", json)
    }

    fun createJoinAvRoomModel(room_id: Long, room_type: String, data: ClientCustomData?): JsonObject {
        var requestData = JsonObject().apply {
            addProperty("room_id", room_id.toString())
            addProperty("room_type", room_type)
            data?.let {
                // The custom data is embedded as a JSON-encoded string property, not as a nested
                // object.
                addProperty("client_custom_data", GsonHolder.gson.toJson(it))
            }
        }
        return createRequestData("enterChatRoom", requestData)
    }

    fun createLoginModel(ticket: String?, uid: String?): JsonObject {
        var requestData = JsonObject().apply {
            addProperty("ticket", ticket)
            addProperty("uid", uid)
            addProperty("page_name", 2)
            var context: Context? = App.context
            addProperty("appVersion", VersionUtils.getVersionName(App.Session.getContext()))
            // Prefixing with "" sends the version code as a string, while page_name above is a
            // number.
            addProperty("appCode", "" + VersionUtils.getVersionCode(App.Session.getContext()))
        }
        return createRequestData("login", requestData)
    }


    fun createPollQueue(roomId: String?, position: Int): JsonObject {
        return JsonObject().apply {
            addProperty("room_id", roomId)
            // The queue position is sent under the key "key".
            addProperty("key", position)
        }.let {
            createRequestData("pollQueue", it)
        }
    }

    fun createUpdateQueue(roomId: String?, position: Int, uid: Long): JsonObject {
        return JsonObject().apply {
            addProperty("room_id", roomId)
            addProperty("key", position)
            addProperty("uid", uid)
        }.let {
            createRequestData("updateQueue", it)
        }
    }

    fun getHeartBeatData(): String {
        var jo = createRequestData("heartbeat")
        return jo.toString()
    }

    fun getSendId(): Int {
        // Pre-increment returns the advanced value: with the counter at 5 this returns 6, and the
        // next IMCallBack built then also takes id 6 and leaves the counter at 7.
        return ++IMCallBack.callbackIndex
    }
}
