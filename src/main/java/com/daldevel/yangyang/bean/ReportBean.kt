package com.daldevel.yangyang.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 举报信息 handed to the report web page (JsBridge.getReportUid gives it as JSON). The names follow
 * the report request's parameters: reportUid is the reporting user, uid the reported one.
 */
@Parcelize
data class ReportBean(
    val reportUid: Long = 0,
    val uid: Long = 0,
    val type: Int = 0,
    val phoneNo: String? = null,
    val nick: String? = null
) : Parcelable
