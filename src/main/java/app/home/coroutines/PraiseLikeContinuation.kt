/*
 * Sends a like request for a user and posts a PraiseBean for each emitted value, or null if the
 * flow throws.
 */
package app.home.coroutines

import com.daldevel.home.vm.UserMHVM
import com.daldevel.yangyang.bean.PraiseBean
import kotlinx.coroutines.flow.catch

/** 点赞操作。 */
suspend fun UserMHVM.praiseLike(uid: Long, isLike: String) {
    // Only "1" counts as liked; any other string gives false.
    val isLikedCheck = if (isLike == "1") true else false
    repository.request<Long> { PraiseLikeCoroutine(repository, isLike, uid.toString()).invoke(this) }
        .catch {
            lazyLiveDataA.value.postValue(null)
        }
        .collect {
            lazyLiveDataA.value.postValue(PraiseBean(uid, isLikedCheck))
        }
}
