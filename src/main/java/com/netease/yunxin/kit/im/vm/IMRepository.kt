/*
 * Wraps five server calls in flows. Each method builds a string map of parameters, passes it
 * through ParamSigner.sign and sends it with mApi. The response code and message then go to
 * ResultHandler.handle, and the method emits from the block it passes to that handler. chatControl
 * emits the response data, while the other four emit true. mApi must be assigned before any method
 * runs.
 */
package com.netease.yunxin.kit.im.vm

import base.BaseRepository
import kotlinx.coroutines.flow.Flow
import app.util.result.ResultHandler
import app.util.click.ParamSigner
import java.util.HashMap

class IMRepository : BaseRepository() {
    /**
     * Because it is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException, so every request fails until it is set.
     */
    lateinit var mApi: IMApiService

    suspend fun chatControl(
        uid: String,
        oppositeid: String,
        details: String,
        type: Int
    ): Flow<String> =
        request {
            val map = HashMap<String, String>()
            map["uid"] = uid
            map["details"] = details
            // The map holds only strings, so the Int type is sent as its decimal text, for example
            // 3 becomes "3".
            map["type"] = type.toString()
            map["oppositeid"] = oppositeid
            // The value sign returns is not kept here, so the map itself is what goes to
            // chatControl.
            ParamSigner.sign(map)
            mApi.chatControl(map).run {
                ResultHandler.handle(code, message) {
                    // Emits the response's data field as the flow's String result.
                    emit(data)
                }
            }
        }

    suspend fun chatPhoto(
        uid: String,
        oppositeid: String,
        details: String,
        type: Int
    ): Flow<Boolean> =
        request {
            val map = HashMap<String, String>()
            map["uid"] = uid
            map["details"] = details
            map["type"] = type.toString()
            map["oppositeid"] = oppositeid
            // As in chatControl, the map itself is sent rather than a value returned by sign.
            ParamSigner.sign(map)
            mApi.chatPhoto(map).run {
                ResultHandler.handle(code, message) {
                    emit(true)
                }
            }
        }

    suspend fun familyBrakaudit(
        recordId: String,
        recordUid: String,
        status: String
    ): Flow<Boolean> =
        request {
            val map: MutableMap<String, String> = HashMap()
            map["recordId"] = recordId
            map["recordUid"] = recordUid
            map["status"] = status
            // Unlike the two chat calls, the value sign returns is what gets sent.
            val sign = ParamSigner.sign(map)
            mApi.familyBrakaudit(sign).run {
                ResultHandler.handle(code, message) {
                    emit(true)
                }
            }
        }

    suspend fun familyJoinopr(
        recordId: String,
        status: String
    ): Flow<Boolean> =
        request {
            val map: MutableMap<String, String> = HashMap()
            map["recordId"] = recordId
            map["status"] = status
            val sign = ParamSigner.sign(map)
            mApi.familyJoinopr(sign).run {
                ResultHandler.handle(code, message) {
                    emit(true)
                }
            }
        }

    suspend fun familySignup(
        recordId: String,
        recordUid: String,
        status: String
    ): Flow<Boolean> =
        request {
            val map: MutableMap<String, String> = HashMap()
            map["recordId"] = recordId
            map["recordUid"] = recordUid
            map["status"] = status
            val sign = ParamSigner.sign(map)
            mApi.familySignup(sign).run {
                ResultHandler.handle(code, message) {
                    emit(true)
                }
            }
        }
}
