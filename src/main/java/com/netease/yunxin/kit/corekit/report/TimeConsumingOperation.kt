/*
 * Times one operation from construction until the first setResult call and turns it into a map for
 * reporting. Wall-clock time gives startTime and endTime, while duration uses the monotonic
 * elapsed-realtime clock.
 */
package com.netease.yunxin.kit.corekit.report

import android.os.SystemClock

/** 耗时操作 */
abstract class TimeConsumingOperation {

  private val startTime = System.currentTimeMillis()
  private var startElapsedRealtime = SystemClock.elapsedRealtime()
  private val params = mutableMapOf<String, Any>()
  private var code: Int = 0
  private var msg: String? = null
  private var duration: Long = 0
  private var endTime: Long = 0
  private var requestId: String? = null
  private var serverCost: Long = 0

  fun addParam(key: String, value: Any?) = apply {
    // A null value is ignored and keeps any earlier value for the key.
    value?.let { params[key] = it }
  }

  fun removeParam(key: String) = apply { params.remove(key) }

  fun setParams(params: Map<String, Any>) = apply {
    this.params.clear()
    this.params.putAll(params)
  }

  open fun setResult(
      code: Int,
      message: String? = null,
      requestId: String? = null,
      serverCost: Long = 0
  ): TimeConsumingOperation = apply {
    // An endTime of 0 marks an unfinished operation, so only the first result counts.
    if (this.endTime == 0L) {
      this.code = code
      this.msg = message
      this.requestId = requestId
      this.serverCost = serverCost
      this.endTime = System.currentTimeMillis()
      this.duration = SystemClock.elapsedRealtime() - startElapsedRealtime
    }
  }

  /**
   * If called before setResult, endTime, duration and code are 0. The params map is stored as is,
   * so later addParam calls show up in it.
   */
  open fun toMap(): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    map["timeStamp"] = startTime
    map["startTime"] = startTime
    map["endTime"] = endTime
    map["duration"] = duration
    map["code"] = code
    map.putIfNotNull("message", msg)
    map.putIfNotNull("requestId", requestId)
    if (serverCost != 0L) {
      map["serverCost"] = serverCost
    }
    if (params.isNotEmpty()) {
      map["params"] = params
    }
    return map
  }
}
