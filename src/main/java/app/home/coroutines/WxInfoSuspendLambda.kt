/*
 * Wraps api.getWxLoginInfo in a cold flow, so the call runs on each collection and emits once.
 */
package app.home.coroutines

import com.daldevel.home.bean.WxLoginBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun HomeRepository.wxInfo(code: String): Flow<WxLoginBean> {
    return flow {
        emit(api.getWxLoginInfo(code))
    }
}
