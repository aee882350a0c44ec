package app.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

open class CommonDialogFragment : DialogFragment() {

  fun isDialogShowing(): Boolean = isAdded && dialog != null && dialog!!.isShowing

  /**
   * Final so subclasses keep this path; shown through show(transaction), closing pops its back
   * stack entry. State loss is allowed, so showing after the state is saved does not throw (that
   * entry then stays).
   */
  final override fun show(fragmentManager: FragmentManager, tag: String?) {
    val transaction = fragmentManager.beginTransaction()
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    transaction.addToBackStack(null)
    if (fragmentManager.isStateSaved) transaction.add(this, tag).commitAllowingStateLoss() else show(transaction, tag)
  }

  override fun dismiss() {
    super.dismiss()
  }
}
