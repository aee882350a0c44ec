/*
 * Runs the update check through the repository and passes results to UpdateVersionCollector;
 * errors are dropped, leaving updateInfo unchanged.
 */
package app.home.coroutines

import com.daldevel.home.vm.MainVM
import com.daldevel.yangyang.bean.CheckUpdataBean
import kotlinx.coroutines.flow.catch

suspend fun UpdateVersionRequest(viewModel: MainVM) {
    val repository = viewModel.repository

    repository.request<CheckUpdataBean> { updateVersionCoroutine(repository, this) }
        .catch {
            //Error 没有处理
        }.collect(UpdateVersionCollector(viewModel))
}
