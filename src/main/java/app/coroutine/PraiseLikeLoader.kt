/*
 * Sends a like or unlike for one praise id and posts the resulting PraiseBean to lazyLiveData, or
 * null on failure.
 */
package app.coroutine

import com.daldevel.me.vm.MeAFFModel
import com.daldevel.yangyang.bean.PraiseBean
import kotlinx.coroutines.flow.catch

class PraiseLikeLoader(
    private val model: MeAFFModel,
    private val likeFlag: String,
    private val praiseId: Long
) {
    suspend fun load() {
        model.repository.request {
            PraiseLikeFetch(likeFlag, praiseId.toString(), model.repository).invoke(this)
        }.catch {
            model.lazyLiveData.postValue(null)
        }.collect {
            // "1" marks a like, anything else an unlike
            val isLike = likeFlag == "1"
            // The bean comes from the constructor arguments, not the emitted value, so it echoes
            // the request.
            val bean = PraiseBean(praiseId, isLike)
            model.lazyLiveData.postValue(bean)
        }
    }
}
