/*
 * Supplies the IM and RTC SDK version strings as event properties. They are read by reflection on
 * first use and then kept in one cached map. Any failure yields an empty string instead of an
 * exception.
 */
package com.netease.yunxin.kit.corekit.report

import com.netease.nimlib.sdk.NIMClient

internal object SDKVersionsProvider : EventPropertyProvider {

  private const val IMClassName = "com.netease.nimlib.sdk.NIMClient"
  private const val IMMethodName = "getSDKVersion"
  private const val RTCClassName = "com.netease.lava.nertc.sdk.NERtc"
  private const val RTCMethodName = "version"
  private const val RTCFieldName = "versionName"

  private val sdkVersions by lazy {
    val im = getIMVersion()
    val rtc = getRTCVersion()
    mapOf("imVersion" to im, "nertcVersion" to rtc)
  }

  private fun getIMVersion(): String {
    return try {
      val method = NIMClient::class.java.getDeclaredMethod(IMMethodName)
      val version = method.invoke(null)
      version?.toString() ?: ""
    } catch (e: Exception) {
      ""
    }
  }

  private fun getRTCVersion(): String {
    return try {
      // Loading the RTC class by name lets this run when that SDK is absent. The resulting
      // ClassNotFoundException lands in the catch below.
      val clazz = Class.forName(RTCClassName)
      val method = clazz.getDeclaredMethod(RTCMethodName)
      val ver = method.invoke(null)
      val field = ver!!.javaClass.getDeclaredField(RTCFieldName)
      val verName = field.get(ver)
      verName?.toString() ?: ""
    } catch (e: Exception) {
      ""
    }
  }

  override fun provideProperties(): Map<String, Any?> {
    return sdkVersions
  }
}
