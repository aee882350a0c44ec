package com.daldevel.yangyang.bean

/**
 * 轮播图: the picture shown and where a tap leads (SkipRouter reads skipType and skipUri).
 */
data class BannerInfo(
    val bannerPic: String? = null,
    val skipType: Int = 0,
    val skipUri: String? = null
)
