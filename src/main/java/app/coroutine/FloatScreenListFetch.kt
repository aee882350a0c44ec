package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun MallVM.fetchFloatScreenList() {
    val ig = FloatScreenListFetcher(repository, null)
    // A failed request posts null to dressUpList, replacing any earlier list.
    repository.request(ig)
        .catch { dressUpList.postValue(null) }
        .collect { dressUpList.postValue(it) }
}
