/*
 * Loads a user's info by id from the view model's repository and posts each result to
 * userLiveData, or null if the request flow fails.
 */
package app.home.coroutines

import com.daldevel.home.vm.RoomDetailsVM
import kotlinx.coroutines.flow.catch

class UserInfoLoader(private val viewModel: RoomDetailsVM, private val userId: Long) {
    suspend fun load() {
        val flow = viewModel.repository.requestUserInfo(userId)
        flow.catch {
            viewModel.userLiveData.postValue(null)
        }.collect {
            viewModel.userLiveData.postValue(it)
        }
    }
}
