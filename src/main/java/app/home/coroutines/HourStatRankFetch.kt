/*
 * Fetches hourly chart data for a user and rank type through the repository and posts each result
 * to the view model's chartData.
 */
package app.home.coroutines

import com.daldevel.home.bean.HourChartBean
import com.daldevel.home.vm.HourChartVM
import kotlinx.coroutines.flow.catch

suspend fun HourStatRankFetch(viewModel: HourChartVM, uid: Long, rankType: Int) {
    viewModel.repository.request<HourChartBean> { HourStatRankLoader(rankType, uid, viewModel.repository).invokeSuspend(this) }
        .catch {
            // A failed load reaches observers as null, not as an exception.
            viewModel.chartData.postValue(null)
        }
        .collect {
            viewModel.chartData.postValue(it)
        }
}
