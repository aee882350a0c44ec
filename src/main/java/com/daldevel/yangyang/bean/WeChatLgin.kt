package com.daldevel.yangyang.bean

/**
 * EventBus event of a finished WeChat authorisation: [url] is the address that the sign-in screen
 * fetches for the WeChat access token, openid and unionid.
 */
data class WeChatLgin(val url: String)
