/*
 * Requests gift king rank data for one gift, sets that giftId and pos on the returned bean and
 * posts it to inviteListLiveData; a failed flow posts null instead.
 */
package app.home.coroutines

import com.daldevel.home.bean.GiftKingRankBean
import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.flow.catch

suspend fun GiftKingRankContinuation(vm: MicroRoomVM, giftId: Int, pos: Int) {
    vm.let {
        it.repository.request { GiftKingRankJob(giftId, it.repository).run(this) }
            .catch {
                vm.inviteListLiveData.postValue(null)
            }
            .collect {
                (it as GiftKingRankBean).giftId = giftId
                it.pos = pos
                vm.inviteListLiveData.postValue(it)
            }
    }
}
