package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM
import kotlinx.coroutines.flow.catch

/** 群组 PK 详情。 */
suspend fun HomePartyRoomVM.rookGroupPkDetail(angelUid: String) {
    repository.request(PurseHeadwearRequest(repository, angelUid))
        .catch {
        }
        .collect { res ->
            res ?: return@collect
            // Only non-null results are passed on; errors end the flow silently.
            sd.c_2.b().e(res)
        }
}
