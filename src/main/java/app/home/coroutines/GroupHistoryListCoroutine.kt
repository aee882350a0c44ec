/*
 * Loads one page of a group's history through the repository and posts it to groupHistory.
 */
package app.home.coroutines

import com.daldevel.home.vm.GroupHistoryVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun GroupHistoryVM.getGroupHistoryList(offset: Int, groupId: Long){
    repository.request { GroupHistoryLoader(offset, groupId, repository).load(this) }
        .catch {
            // Any failure posts null, so observers of groupHistory must handle a null value.
            groupHistory.postValue(null)
        }.collect {
            groupHistory.postValue(it)
        }
}
