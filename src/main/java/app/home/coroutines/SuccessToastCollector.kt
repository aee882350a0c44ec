/*
 * Shows the same success toast for every value a flow emits, whatever the value is, null included.
 */
package app.home.coroutines

import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.FlowCollector

internal object SuccessToastCollector : FlowCollector<String?> {
    override suspend fun emit(it: String?) {
        ToastUtils2.postToast("操作成功")
    }
}
