/*
 * Re-emits the flow from FloatScreenListFetcher inside repository.request and posts each item to
 * dressUpList, or posts null if the flow fails.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll

internal suspend fun MallVM.fetchFloatScreenList() {
    val ig = FloatScreenListFetcher(repository)
    repository.request { emitAll(ig.fetch()) }
        .catch { dressUpList.postValue(null) }
        .collect { dressUpList.postValue(it) }
}
