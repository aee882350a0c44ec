/*
 * Searches rooms by key through KpkSearchRoomFetcher and posts results to searchResults, or null
 * if the flow fails.
 */
package app.home.coroutines

import com.daldevel.home.vm.KPKSearchVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

//搜索房间
suspend fun KPKSearchVM.searchRoom(key: String) {
    val request = KpkSearchRoomFetcher(key, repository)
    repository.request { request.fetch(this) }
        .catch {
            //处理 异常或错误
            searchResults.postValue(null)
        }
        .collect {
            searchResults.postValue(it)
        }
}
