/*
 * Loads group PK details for a uid and broadcasts each non-null result on the default EventBus so
 * subscribers receive it; errors are caught and ignored.
 */
package app.home.coroutines

import com.daldevel.home.bean.GroupDetailsBean
import com.daldevel.home.vm.HomePartyRoomVM
import kotlinx.coroutines.flow.catch
import org.greenrobot.eventbus.EventBus

/** 群组 PK 详情。 */
suspend fun HomePartyRoomVM.rookGroupPkDetail(angelUid: String) {
    repository.request<GroupDetailsBean?> { getGroupPkDetail(repository, angelUid) }
        .catch {
        }
        .collect { res ->
            res ?: return@collect
            EventBus.getDefault().post(res)
        }
}
