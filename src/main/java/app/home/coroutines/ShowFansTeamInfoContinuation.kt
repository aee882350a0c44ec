/*
 * Fetches fans-team info for a target and posts it to noticeBus.
 */
package app.home.coroutines

import com.daldevel.home.bean.FansGroupBean
import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.flow.catch

suspend fun showFansTeamInfo(viewModel: MicroRoomVM, targetId: Long) {
    viewModel.repository.request<FansGroupBean?> { fansTeamFetch(targetId, repository = viewModel.repository) }
        .catch {
            // Errors also post null, the same value a missing result gives, so observers must
            // handle null.
            viewModel.noticeBus.postValue(null)
        }
        .collect {
            viewModel.noticeBus.postValue(it)
        }
}
