/*
 * Requests the user info for userId and posts each result to viewModel.userInfo. If the flow
 * fails, it posts null instead.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM
import kotlinx.coroutines.flow.catch

class UserInfoCoroutine(private val viewModel: HomePartyRoomVM, private val userId: Long) {
    suspend operator fun invoke() {
        viewModel.repository.requestUserInfo(userId).catch {
            viewModel.userInfo.postValue(null)
        }.collect {
            viewModel.userInfo.postValue(it)
        }
    }
}
