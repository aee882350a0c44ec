/*
 * Posts each update-check result into the main view model's updateInfo LiveData; postValue allows
 * background threads.
 */
package app.home.coroutines

import com.daldevel.home.vm.MainVM
import com.daldevel.yangyang.bean.CheckUpdataBean
import kotlinx.coroutines.flow.FlowCollector

class UpdateVersionCollector(private val viewModel: MainVM): FlowCollector<CheckUpdataBean>{
    override suspend fun emit(value: CheckUpdataBean) {
        viewModel.updateInfo.postValue(value)
    }
}
