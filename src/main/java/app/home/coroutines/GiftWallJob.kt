/*
 * Loads one page of a user's gift wall and posts it to the view model's LiveData.
 */
package app.home.coroutines

import com.daldevel.home.bean.GiftWallBean
import com.daldevel.home.vm.UGiftVM
import kotlinx.coroutines.flow.catch

class GiftWallJob(
    val vm: UGiftVM,
    private val userId: Long,
    private val pageIndex: Int
) {



    suspend fun run() {
        vm.repository.request<List<GiftWallBean>> { GiftWallLoader(pageIndex, userId, vm.repository).load(this) }
            .catch {
                // Failure posts null, so observers must treat null as the error case.
                vm.giftWallLiveData.postValue(null)
            }.collect {
                vm.giftWallLiveData.postValue(it)
            }
    }


}
