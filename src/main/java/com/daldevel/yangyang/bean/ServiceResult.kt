package com.daldevel.yangyang.bean

/** The envelope of every answer of the app's server: success when code is 200. */
data class ServiceResult<T>(
    val code: Int,
    val message: String?,
    val data: T
) {
    val isSuccess: Boolean get() = code == 200
}
