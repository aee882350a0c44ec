/*
 * Requests a user's profile and posts each result to userLiveData, or posts null if the request
 * flow fails.
 */
package app.home.coroutines

import com.daldevel.home.vm.UserMHVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class UserInfoLoader2(private val vm: UserMHVM, private val userId: Long) {
    suspend fun run() {
        vm.repository.requestUserInfo(userId)
            .catch { vm.userLiveData.postValue(null) }
            .collect { vm.userLiveData.postValue(it) }
    }
}
