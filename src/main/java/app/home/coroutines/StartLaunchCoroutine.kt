package app.home.coroutines

import com.daldevel.home.bean.SplashBean
import com.daldevel.home.vm.HomeRepository
import com.daldevel.yangyang.utils.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SplashBean>.startlaunch(repository: HomeRepository) {
    var result = repository.api.launchSplash()
    ResultHandler.handle(result.code, result.message) {
        // No value reaches the collector unless ResultHandler.handle invokes this block.
        this.emit(result.data)
    }
}
