/*
 * Loads the user's teen-mode setting through repository.request, shows a toast if the flow fails,
 * and passes each value to TeensModeCollector to persist.
 */
package app.home.coroutines

import com.daldevel.home.vm.MainVM
import com.daldevel.yangyang.bean.TeenagerBean
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.catch

suspend fun MainVM.getUsersTeensMode() {
    repository.request<TeenagerBean> { FetchTeensModeFlow(repository).collect(this) }
        .catch {
            // catch handles only failures from the upstream request. Errors thrown inside
            // TeensModeCollector are not caught here.
            ToastUtils2.showToast("青少年模式设置失败！")
        }.collect(TeensModeCollector)
}
