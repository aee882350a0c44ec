package app.fragment

import com.daldevel.dynamic.bean.DynamicItemBean
import g3.c_2

/**
 * Deletes the dynamic at [position] of [adapter].
 */
class DynamicLikeAction(
    val fragment: DynamicItemFragment,
    val adapter: c_2<DynamicItemBean, *>,
    val position: Int,
) : () -> Unit {
    /**
     * Reads the item at position when invoked, not when constructed.
     */
    override fun invoke() {
        fragment.mViewModel.delDynamic(adapter.g()[position].dynamicId)
    }
}
