/*
 * Loads one page of a room's rankings and posts the list to rankList, or null when the flow fails.
 */
package app.home.coroutines

import com.daldevel.home.bean.BigRanKBean
import com.daldevel.home.vm.BigRankVM
import com.daldevel.yangyang.bean.RoomBean
import kotlinx.coroutines.flow.catch

suspend fun QueryRankFetch(viewModel: BigRankVM, room: RoomBean, page: Int, pageSize: Int) {
    // RoomRankCoroutine takes the page size before the page number, the reverse of this function's
    // parameter order.
    viewModel.repository.request<List<BigRanKBean>> { RoomRankCoroutine(viewModel.repository, room.uid.toString(), pageSize, page) }
        .catch {
            viewModel.rankList.postValue(null)
        }
        .collect {
            viewModel.rankList.postValue(it)
        }
}
