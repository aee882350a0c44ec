/*
 * Wraps deletion of one list row as a no-argument function to run later.
 */
package app.fragment

import com.daldevel.dynamic.bean.DynamicItemBean
import androidx.lifecycle.viewModelScope
import app.dynamic.delDynamic
import com.chad.library.adapter4.BaseQuickAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Deletes the dynamic at [position] of [adapter].
 */
class DynamicLikeAction(
    val fragment: DynamicItemFragment,
    val adapter: BaseQuickAdapter<DynamicItemBean, *>,
    val position: Int,
) : () -> Unit {
    override fun invoke() {
        // Reads the id at call time from the fixed position, whichever row then sits there.
        val id = adapter.items[position].dynamicId
        fragment.mViewModel.viewModelScope.launch(Dispatchers.IO) { fragment.mViewModel.delDynamic(id) }
    }
}
