package app.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

open class CommonDialogFragment : DialogFragment() {

  fun isDialogShowing(): Boolean = isAdded && dialog != null && dialog!!.isShowing

  /**
   * Final so subclasses keep this path; state loss is allowed, so showing after the state is saved
   * does not throw.
   */
  final override fun show(fragmentManager: FragmentManager, tag: String?) {
    val transaction = fragmentManager.beginTransaction()
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    transaction.add(this, tag)
    transaction.addToBackStack(null)
    transaction.commitAllowingStateLoss()
  }

  override fun dismiss() {
    super.dismiss()
  }
}
