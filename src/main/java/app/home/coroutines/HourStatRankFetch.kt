package app.home.coroutines

import com.daldevel.home.vm.HourChartVM
import kotlinx.coroutines.flow.catch

suspend fun HourStatRankFetch(viewModel: HourChartVM, startTime: Long, size: Int) {
    viewModel.repository.request(HourStatRankRequest(size, startTime, viewModel.repository, null))
        .catch {
            viewModel.chartData.postValue(null)
        }
        .collect {
            viewModel.chartData.postValue(it)
        }
}
