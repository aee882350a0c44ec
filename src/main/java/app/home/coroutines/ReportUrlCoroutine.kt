/*
 * Sends a report of the given type with a fixed second argument of 2, ignoring both results and
 * errors.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM
import kotlinx.coroutines.flow.catch

suspend fun HomePartyRoomVM.reportUrlCoroutine(reportType: Int) {
    repository.reportUrl(reportType, 2).catch {
        // 上报失败时忽略
    }.collect {
    }
}
