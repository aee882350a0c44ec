/*
 * Collects repository.requestUserInfo into the userInfo LiveData, posting null instead when the
 * upstream request flow throws.
 */
package app.home.coroutines

import com.daldevel.home.vm.EditPhotoVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

// 拉取用户信息并写入 userInfo，出错时写入 null
internal suspend fun EditPhotoVM.userInfoFetch(userId: Long) {
    repository.requestUserInfo(userId)
        .catch { userInfo.postValue(null) }
        .collect { userInfo.postValue(it) }
}
