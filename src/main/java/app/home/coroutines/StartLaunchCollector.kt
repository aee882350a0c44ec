/*
 * Forwards each splash result into the splash view model's LiveData; postValue lets this run off
 * the main thread.
 */
package app.home.coroutines

import com.daldevel.home.bean.SplashBean
import com.daldevel.home.vm.SplashViewModel
import kotlinx.coroutines.flow.FlowCollector

class StartLaunchCollector(private val viewModel: SplashViewModel): FlowCollector<SplashBean> {
    override suspend fun emit(value: SplashBean) {
        viewModel.splashLiveData.postValue(value)
    }
}
