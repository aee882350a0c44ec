/*
 * Requests rankings of one type through the repository and posts each result to rankingLiveData;
 * any error in the flow posts null instead.
 */
package app.home.coroutines

import com.daldevel.home.vm.RankingViewModel
import kotlinx.coroutines.flow.catch

suspend fun AllRankFetch(viewModel: RankingViewModel, type: Int) {
    viewModel.repository.request(AllRankRequest(type, viewModel.repository, null))
        .catch {
            viewModel.rankingLiveData.postValue(null)
        }
        .collect {
            viewModel.rankingLiveData.postValue(it)
        }
}
