/*
 * Loads one page of families for UnionSortVM in viewModelScope and posts the result, or null on
 * failure, to sortedUnions.
 */
package app.coroutine

import androidx.lifecycle.viewModelScope
import com.daldevel.me.vm.UnionSortVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

fun UnionSortVM.familyList(page:Int) {
    viewModelScope.launch {
        repository.request { FamilyListFetch(page, repository).fetch(this) }
            .catch { sortedUnions.postValue(null) }
            .collect { sortedUnions.postValue(it) }
    }
}
