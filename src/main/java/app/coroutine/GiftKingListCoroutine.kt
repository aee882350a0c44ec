package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch

suspend fun MallVM.getGiftKingList() {
    mRepository.request(GiftKingListContinuation(mRepository)).catch {
        // Null marks a failed load, so observers of mDressUpList must handle null.
        mDressUpList.postValue(null)
    }.collect {
        mDressUpList.postValue(it)
    }
}
