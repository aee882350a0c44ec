/*
 * Loads the gift king list into dressUpList, posting null when the request flow fails.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch

suspend fun MallVM.getGiftKingList() {
    repository.request { repository.getGiftKingList(this) }.catch {
        dressUpList.postValue(null)
    }.collect {
        dressUpList.postValue(it)
    }
}
