/*
 * Fetches splash data through the repository and publishes it to the splash LiveData, posting an
 * empty SplashBean instead when the request fails.
 */
package app.home.coroutines

import com.daldevel.home.bean.SplashBean
import com.daldevel.home.vm.SplashViewModel
import kotlinx.coroutines.flow.catch

suspend fun StartLaunchRequest(
    viewModel: SplashViewModel
){
    val repository = viewModel.repository

    repository.request { startlaunch(repository) }
        .catch { viewModel.splashLiveData.postValue(SplashBean()) }
        .collect(StartLaunchCollector(viewModel))
}
