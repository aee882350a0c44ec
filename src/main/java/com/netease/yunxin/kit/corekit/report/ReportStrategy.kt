/*
 * Decides whether a reporting event may be sent, using a remote configuration fetched at most once
 * per instance. ensureStrategyReady parses the server reply with Gson and stores it through
 * setStrategy, and shouldReportEvent checks that stored value. If no fetch succeeds, the disabled
 * default stays and every event is refused.
 */
package com.netease.yunxin.kit.corekit.report

import com.google.gson.Gson
import com.netease.yunxin.kit.alog.ALog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.atomic.AtomicBoolean

internal class ReportStrategy(val appKey: String) {

  companion object {
    private const val TEST_URL = "https://config-qa.example/report_conf"
    private const val ONLINE_URL = "https://config.example/report_conf"
    private const val MAX_RETRY = 3
    private val DEFAULT = Strategy(false)
  }

  private val initialized = AtomicBoolean(false)

  private var strategy = DEFAULT

  suspend fun ensureStrategyReady() {
    // Only the first caller fetches. Later callers return at once, even while that fetch is still
    // running, so they may still see the default.
    if (!initialized.compareAndSet(false, true)) return
    val requestBuilder = Request.Builder().url(ONLINE_URL).get()
    requestBuilder.addHeader("appKey", appKey).addHeader("platform", "Android")
    val request = requestBuilder.build()
    val client = OkHttpClient.Builder().build()
    // There are up to three attempts. A thrown exception, a non-200 code or an empty body each
    // yields null, which leads to the next try.
    for (i in 1..MAX_RETRY) {
      val result = runCatching {
        withContext(Dispatchers.IO) {
          val response = client.newCall(request).execute()
          val data = response.body?.string()
          ALog.d(
              "XKitReporter",
              "Get report strategy: appKey=$appKey, code=${response.code}, data=$data"
          )
          if (response.code == 200 && !data.isNullOrEmpty()) {
            Gson().fromJson(data, Strategy::class.java)
          } else {
            null
          }
        }
      }
      val newStrategy = result.getOrNull()
      if (newStrategy != null) {
        setStrategy(newStrategy)
        break
      }
      // Wait a little longer after each failed attempt
      if (i < MAX_RETRY) {
        // Waits 2000 ms after the first failure and 4000 ms after the second. No wait follows the
        // last attempt.
        delay(2000L * i)
      }
    }
    ALog.d("XKitReporter", "Use report strategy: appKey=$appKey, strategy=$strategy")
  }

  fun setStrategy(strategy: Strategy) {
    this.strategy = strategy
  }

  fun shouldReportEvent(
      appKey: String,
      component: String,
      priority: EventPriority
  ): Boolean =
      strategy.let {
        // The appKey argument must equal the key given to the constructor.
        if (it.enabled && this.appKey == appKey) {
          if ((priority == EventPriority.LOW && it.lowPriorityEnabled) ||
              (priority == EventPriority.NORMAL && it.normalPriorityEnabled) ||
              (priority == EventPriority.HIGH && it.highPriorityEnabled)) {
            // The blacklist wins over the whitelist, and an empty whitelist admits every
            // component. Example: with blacklist [a] and an empty whitelist, component a gives
            // false and b gives true.
            if (it.inBlacklist(component)) return false
            it.inWhitelist(component)
          } else {
            false
          }
        } else {
          false
        }
      }
}
