/*
 * Posts to lazyLiveData whether isBindEmail returned a non-empty string; a null or empty result,
 * or any error, posts false.
 */
package app.coroutine

import com.daldevel.me.vm.ExchangeGoldVM
import kotlinx.coroutines.flow.catch

internal suspend fun BindEmailCheck(exChangeGold: ExchangeGoldVM) {
    exChangeGold.repository.request<String?> {
        isBindEmail(exChangeGold.repository)
    }.catch {
        exChangeGold.lazyLiveData.postValue(false)
    }.collect {
        exChangeGold.lazyLiveData.postValue(it?.isNotEmpty() == true)
    }
}
