/*
 * Holds the parsed reporting configuration: a master switch, per-priority switches and the
 * component lists that ReportStrategy checks.
 */
package com.netease.yunxin.kit.corekit.report

data class Strategy(
    val enabled: Boolean,
    val lowPriorityEnabled: Boolean = false,
    val normalPriorityEnabled: Boolean = false,
    val highPriorityEnabled: Boolean = false,
    val blacklist: List<String> = listOf(),
    val whitelist: List<String> = listOf()
) {

  fun inBlacklist(component: String): Boolean {
    // orEmpty covers a list left null by Gson parsing. A null or empty blacklist blocks nothing.
    return blacklist.orEmpty().isNotEmpty() && blacklist.contains(component)
  }

  fun inWhitelist(component: String): Boolean {
    return whitelist.orEmpty().isEmpty() || whitelist.contains(component)
  }
}
