package com.daldevel.yangyang.bean

/**
 * 用户钱包 (/purse/query): the gold and diamond balances.
 */
data class WalletBean(
    val goldNum: Double = 0.0,
    val diamondNum: Double = 0.0
)
