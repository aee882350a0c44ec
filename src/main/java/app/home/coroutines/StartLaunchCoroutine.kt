/*
 * Fetches launch splash data from the API and passes the response code and message to
 * ResultHandler.handle, emitting the data from inside its block.
 */
package app.home.coroutines

import com.daldevel.home.bean.SplashBean
import app.home.coroutines.HomeRepository
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SplashBean>.startlaunch(repository: HomeRepository) {
    var result = repository.api.getLaunchSplash()
    ResultHandler.handle(result.code, result.message) {
        this.emit(result.data)
    }
}
