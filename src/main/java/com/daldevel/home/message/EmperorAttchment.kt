/*
 * Converts an EmperorBean to and from the JSON of a custom IM attachment with Gson. packData
 * serializes the bean, or gives an empty object when none is set, and parseData fills it back.
 */
package com.daldevel.home.message

import com.daldevel.home.bean.EmperorBean

import org.json.JSONObject

import json.GsonHolder

class EmperorAttchment(first: Int, second: Int) : IMCustomAttachment(first, second) {
    var emperorBean: EmperorBean? = null

    override fun packData(): JSONObject {
        return if (emperorBean != null) JSONObject(
            GsonHolder.gson.toJson(
                emperorBean
            )
        ) else JSONObject()
    }

    override fun parseData(jsonObject: JSONObject?) {
        super.parseData(jsonObject)
        // With no null check, a null object becomes the text "null", which Gson turns into a null
        // bean.
        emperorBean = GsonHolder.gson.fromJson(jsonObject.toString(), EmperorBean::class.java)
    }
}
