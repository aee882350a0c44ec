package app.home.coroutines

import com.daldevel.home.vm.MainVM
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.catch

/**
 * A failed request shows a toast, ends collection and stores nothing.
 */
suspend fun MainVM.getUsersTeensMode() {
    repository.request(TeensModeRequest(repository))
        .catch {
            ToastUtils2.showToast("青少年模式设置失败！")
        }.collect(TeensModeCollector)
}
