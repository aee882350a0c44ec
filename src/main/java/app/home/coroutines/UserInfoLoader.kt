package app.home.coroutines

import com.daldevel.home.vm.RoomDetailsVM
import kotlinx.coroutines.flow.catch

class UserInfoLoader(private val viewModel: RoomDetailsVM, private val userId: Long) {
    suspend fun load() {
        val flow = viewModel.mRepository.requestUserInfo(userId)
        // Upstream errors are posted as a null user instead of being thrown.
        flow.catch {
            viewModel.mUserLiveData.postValue(null)
        }.collect {
            viewModel.mUserLiveData.postValue(it)
        }
    }
}
