/*
 * Keeps strings, whole objects and JSON lists in the default MMKV instance. Objects are keyed by
 * their class's full name, so each class has one slot. Parcelable values are stored as parcels and
 * everything else as Gson JSON, and getObject picks the same form by checking whether the class is
 * Parcelable. putObject and getObject do nothing when MMKV reports no root directory.
 */
package com.daldevel.yybase.utils

import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import json.GsonHolder

object MmkvUtils {

    //-----------------------------------------------------key value键值对
    @JvmStatic
    fun putString(key: String?, value: String) {
        // If defaultMMKV() returns null, the value is dropped without notice.
        MMKV.defaultMMKV()?.encode(key, value)
    }

    //-----------------------------------------------------存对象
    @JvmStatic
    fun putObject(ob: Any) {
        if (MMKV.getRootDir().isNullOrEmpty()) return
        if (ob is Parcelable) {
            //Parcelable
            MMKV.defaultMMKV()?.encode(ob.javaClass.name, ob)
        } else {
            //Json
            MMKV.defaultMMKV()?.encode(ob.javaClass.name, GsonHolder.gson.toJson(ob))
        }
    }

    //--------------------------------------------------取对象
    @JvmStatic
    fun <T> getObject(c: Class<T>): T? {
        //判空
        if (MMKV.getRootDir().isNullOrEmpty()) return null

        //根据类型判断
        return if (Parcelable::class.java.isAssignableFrom(c)) {
            //Parcelable
            MMKV.defaultMMKV()?.decodeParcelable(c.name, c as Class<Parcelable>) as T?
        } else {
            //JSON
            val decodeString = MMKV.defaultMMKV()?.decodeString(c.name, null)
            // A missing key decodes to null and an empty string counts as missing, so both return
            // null.
            if (!TextUtils.isEmpty(decodeString)) {
                GsonHolder.gson.fromJson(decodeString, c)
            } else {
                null
            }
        }
    }

    //---------------------------------------------------取List
    fun <T> getList(c: Class<T>, key: String): ArrayList<T> {
        // The value under key must be a JSON array; for example, a string holding an array of two
        // objects yields a list of two items of type c.
        val decodeString = MMKV.defaultMMKV()?.decodeString(key)
        val list = ArrayList<T>()
        //判空
        if (decodeString.isNullOrEmpty()) return list
        //遍历集合
        JsonParser.parseString(decodeString).asJsonArray.forEach {
            // Each element is converted to c by Gson separately, in array order.
            list.add(GsonHolder.gson.fromJson(it, c))
        }
        return list
    }
}
