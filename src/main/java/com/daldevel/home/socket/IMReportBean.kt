/*
 * Parses a socket response string once, in the constructor, into flat fields. It reads id and
 * route from the top level, and errno, errmsg, errdata and data from inside the res_data object.
 */
package com.daldevel.home.socket

import app.util.click.JsonWrapper
import com.google.gson.annotations.SerializedName

class IMReportBean(private val mJson: String?) {


    var route: String = ""
    var id: Int = 0
    @SerializedName("res_data")
    var resData: JsonWrapper? = null
    //json中res_data下errno的值
    var errno: Int = 0
    var errmsg: String? = null
    var errdata: JsonWrapper? = null
    var data: JsonWrapper? = null

    init {
        var parse = JsonWrapper.parse(mJson)
        id = parse.getInt("id")
        route = parse.getString("route")
        // The status fields come from this nested wrapper, not from the top-level JSON.
        val responseData = parse.getWrapper("res_data")
        resData = responseData
        errno = responseData.getInt("errno")
        errmsg = responseData.getString("errmsg")
        errdata = responseData.getWrapper("errdata")
        data = responseData.getWrapper("data")
    }


}
