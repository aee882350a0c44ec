/*
 * Loads the KPK history of one type through the repository and posts the list to historyList, or
 * null if the flow throws.
 */
package app.home.coroutines

import com.daldevel.home.vm.KPKHistoryVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * KPK 历史记录加载协程作业：请求历史记录，成功则 post 列表，失败 post null
 */
object KPKHistoryLoadJob {

    suspend fun load(vm: KPKHistoryVM, type: Int) {
        // The loader gets the type and repository up front; the repository's request block then
        // runs it.
        val fetcher = RoomKpkHistoryLoader(type, vm.repository)
        vm.repository.request { fetcher.invokeSuspend(this) }
            .catch {
                vm.historyList.postValue(null)
            }
            .collect {
                vm.historyList.postValue(it)
            }
    }
}
