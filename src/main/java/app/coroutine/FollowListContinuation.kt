package app.coroutine

import com.daldevel.me.vm.MeAFFModel
import kotlinx.coroutines.flow.catch

suspend fun getFollowList(vm: MeAFFModel, page: Int, rows: Int) {
    // Errors are swallowed, so attentionList keeps its previous value on failure.
    return vm.repository
        .request { FollowListTask(page, rows, vm.repository).run(this) }
        .catch { }
        .collect {
            vm.attentionList.postValue(it)
        }
}
