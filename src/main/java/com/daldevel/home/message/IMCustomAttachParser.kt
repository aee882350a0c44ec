/*
 * Converts custom IM attachments to and from a JSON string of the form {first, second, data}.
 * packData builds that string from two integer codes and an optional data object. parse reads the
 * codes back, picks an attachment subclass from them and hands the data object to it. The two
 * methods share only this key layout, so the keys "first", "second" and "data" must stay the same
 * on both sides.
 */
package com.daldevel.home.message

import org.json.JSONException
import org.json.JSONObject

class IMCustomAttachParser {
    companion object {
        /**
         * 打包
         */
        @JvmStatic
        fun packData(first: Int, second: Int, data: JSONObject?): String {
            val json = JSONObject()
            try {
                // For example, packData(3, 1, null) yields {"first":3,"second":1}, with no data
                // key at all.
                json.put("first", first)
                json.put("second", second)
                if (data != null) {
                    json.put("data", data)
                }
            } catch (e: JSONException) {
                // Any JSONException from put is rethrown unchecked, so packData either returns the
                // full string or throws.
                throw RuntimeException(e)
            }
            return json.toString()
        }

        /**
         * 将解包后的数据对象化
         */
        fun parse(attach: String?): IMCustomAttachment? {
            // Starts as null, so unknown first codes, and second codes that are not matched, make
            // parse return null.
            var attachment: IMCustomAttachment? = null
            try {
                val json = JSONObject(attach)
                val first = json.getInt("first")
                val second = json.getInt("second")
                // The first code picks the subclass, and for 33, 35 and 63 the second code also
                // decides. For example, first 33 with second 3 gives
                // RoomCharmClearOrStatusAttachment, while second 5 leaves null.
                when (first) {
                    2 -> attachment =
                        RoomPraiseAttachment(first, second)
                    3 -> attachment =
                        GiftAttachment(first, second)
                    8 -> attachment =
                        RoomQueueMsgAttachment(first, second)
                    9 -> attachment =
                        FaceAttachment(first, second)
                    12 -> attachment =
                        MultiGiftAttachment(first, second)
                    33 -> {
                        when (second) {
                            1 -> attachment =
                                RoomCharmAttachment(first, second)
                            2, 3, 4 -> attachment =
                                RoomCharmClearOrStatusAttachment(first, second)
                        }
                    }
                    35 -> attachment =
                        if (second == 1) RoomUserInfoUpdateAttachment(
                            first, second
                        ) else null
                    54 -> attachment =
                        PersonalAttentionAttachment(first, second)
                    58 -> attachment =
                        PKAttachment(first, second)
                    63 -> attachment =
                        if (second == 1) RoomNoticeGiftAttachment(
                            first, second
                        ) else null
                    70 -> attachment =
                        RoomClearPublicAttachment(first, second)
                    150 -> attachment =
                        RoomHotAttachment(first, second)
                    165 -> attachment =
                        RocketAttachment(first, second)
                    168 -> attachment =
                        RoomAiTeAttachment(first, second)
                    257, 258 -> attachment =
                        KPKReceiveAttachment(first, second)
                    259 -> attachment =
                        KPKHanlderAttachment(first, second)
                    265, 266 -> attachment =
                        LevelAttachment(first, second)
                    268 -> attachment =
                        EmperorQFAttachment(first, second)
                    269, 280 -> attachment =
                        NobleAttachment(first, second)
                    272, 273 -> attachment =
                        HourChartAttachment(first, second)
                    274 -> attachment =
                        HeadlinesAttachment(first, second)
                    275 -> attachment =
                        HeadlinesClearAttachment(first, second)
                    331 -> attachment =
                        GroupPKAttachment(first, second)
                    333, 2002 -> attachment =
                        EmperorAttchment(first, second)
                    9999 -> attachment =
                        CusSystemAttachment(first, second)
                }
                // The data lookup runs even when no subclass matched. If the key is missing it
                // throws, and an attachment that was already created is returned without fromJson
                // having run.
                val data = json.getJSONObject("data")
                attachment?.fromJson(data)
            } catch (e: Exception) {
                // Any failure, including malformed text or a missing first or second key, is only
                // printed, and parse returns whatever attachment was set before the failure.
                e.printStackTrace()
            }
            return attachment
        }
    }
}
