/*
 * Searches rooms by keyword, sex flag and page through RoomFetchContinuation and posts the result
 * to roomLiveData; any flow error posts null, which observers see as failure.
 */
package app.home.coroutines

import com.daldevel.home.vm.SearchViewModel
import kotlinx.coroutines.flow.catch

class SearchRoomJob(
    private val viewModel: SearchViewModel,
    private val keyword: String,
    private val mSex: Boolean,
    private val mPage: String
) {

    suspend fun run() {

        val request = viewModel.repository.request(
            RoomFetchContinuation(keyword, mSex, mPage, viewModel.repository)
        )

        request.catch {
            viewModel.roomLiveData.postValue(null)

        }.collect {

            viewModel.roomLiveData.postValue(it)
        }
    }


}
