package com.daldevel.yangyang.bean

/**
 * 青少年模式状态: a non-empty cipherCode means teen mode is on.
 */
data class TeenagerBean(
    val cipherCode: String? = null
)
