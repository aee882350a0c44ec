/*
 * Loads one page of the follow list, sized by page and rows, through the repository request flow
 * and posts each result to attentionList.
 */
package app.coroutine

import com.daldevel.me.vm.MeAFFModel
import kotlinx.coroutines.flow.catch

suspend fun getFollowList(vm: MeAFFModel, page: Int, rows: Int) {
    // Errors post null to attentionList.
    return vm.repository
        .request { FollowListTask(page, rows, vm.repository).run(this) }
        .catch { vm.attentionList.postValue(null) }
        .collect {
            vm.attentionList.postValue(it)
        }
}
