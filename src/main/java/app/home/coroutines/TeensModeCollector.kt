/*
 * Stores the teen-mode flag: it is true when the received cipherCode is non-empty, and it is
 * written to default MMKV under "TeenagerModel".
 */
package app.home.coroutines

import com.daldevel.yangyang.bean.TeenagerBean
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.FlowCollector

object TeensModeCollector : FlowCollector<TeenagerBean> {
    override suspend fun emit(value: TeenagerBean) {
        val flag = !value.cipherCode.isNullOrEmpty()
        // If defaultMMKV returns null, nothing is written.
        MMKV.defaultMMKV()?.encode("TeenagerModel", flag)
    }
}
