/*
 * Returns the host activity's default ViewModel provider factory whenever the function is invoked;
 * requireActivity throws if the fragment is detached.
 */
package room.dialog

import androidx.fragment.app.Fragment

class FragmentFactoryProvider(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any {
        return fragment.requireActivity().getDefaultViewModelProviderFactory()
    }
}
