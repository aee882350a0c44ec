/*
 * Hands a fragment the ViewModelStore of its host activity as a function value, so view models can
 * be shared with the activity; requireActivity throws if the fragment is not attached.
 */
package room.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 该类表示Activity的ViewModelStore提供者。
 *
 * @property fragment 与Activity关联的Fragment实例。
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * 获取Activity的ViewModelStore。
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
