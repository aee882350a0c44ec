package com.daldevel.home.bean

/**
 * 排行榜项 (charm, wealth and room rankings).
 */
data class RankingBean(
    val uid: Long = 0,
    val nick: String? = null,
    val avatar: String? = null,
    val totalNum: Long = 0
) : java.io.Serializable
