package app.home.coroutines

import com.daldevel.home.bean.RankingTopThreeBean
import com.daldevel.home.vm.HomeViewModel
import kotlinx.coroutines.flow.catch

/**
 * Posts the top three ranking to the view model, or null when the request fails.
 */
class RankTopThreeLoader(private val viewModel: HomeViewModel) {
    suspend fun load() {
        // Any upstream error becomes a null post, so observers must treat null as failure.
        viewModel.repository.request<RankingTopThreeBean> { RankTopThreeFetch(this, viewModel.repository) }.catch {
            viewModel.rankingTop.postValue(null)
        }.collect {
            viewModel.rankingTop.postValue(it)
        }
    }

}
