/*
 * Requests a user by id from the repository flow and posts the result to rankLiveData through
 * UserInfoCollector.
 */
package app.home.coroutines

import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.flow.catch

suspend fun queryUserInfoCoroutine(
    viewModel: MicroRoomVM,
    uid: String
) {
    // uid must be numeric, because toLong throws before the flow and its catch exist.
    viewModel.repository.requestUserInfo(uid.toLong())
        .catch {
            viewModel.rankLiveData.postValue(null)
        }.collect(UserInfoCollector(viewModel))
}
