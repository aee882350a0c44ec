/*
 * Loads hall data for one house through the repository and posts it to hallLiveData; any flow
 * exception posts null, so observers must accept null.
 */
package app.coroutine

import com.daldevel.me.bean.HallBean
import com.daldevel.me.vm.FamilyInviteVM
import kotlinx.coroutines.flow.catch

class FamilyConfigRoomFetch(
    private val vm: FamilyInviteVM,
    private val houseId: String,
) {

    suspend fun fetch() {
        vm.repository.request<HallBean?> {
            FamilyConfigRoomContinuation(
                houseId, vm.repository, this
            )
        }.catch { vm.hallLiveData.postValue(null) }.collect { vm.hallLiveData.postValue(it) }
    }
}
