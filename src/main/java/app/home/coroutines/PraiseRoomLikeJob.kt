/*
 * Asks whether the user likes the room and posts the Boolean result to the loading LiveData, or
 * false if the request fails.
 */
package app.home.coroutines

import com.daldevel.home.vm.UserMHVM
import kotlinx.coroutines.flow.catch

internal suspend fun PraiseRoomLikeJob(vm: UserMHVM, userId: Long) {
	val userId = userId.toString()
	vm.repository.request<Boolean?> { isPraiseRoomLike(vm.repository, userId) }
		.catch { vm.loadingLiveData.postValue(false) }.collect {
			vm.loadingLiveData.postValue(it)
		}
}
