/*
 * Wraps a cancelable AlertDialog that states which payment and gift features teenager mode turns
 * off. Its single confirm button is handled by DialogButtonListener(0), and the window is centred
 * in onStart.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AlertDialog

class TeenagerModeFragment : DialogFragment() {

  companion object {
    const val defaultValue = 0
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = AlertDialog.Builder(requireContext())

    with(builder) {
      setTitle("提示")
      setMessage("当前处于青少年模式，不提供现金充值/礼物购买/在线支付/礼物打赏功能")

      setCancelable(true)
      setPositiveButton("确定", DialogButtonListener(0))
    }
    return builder.create()
  }

  override fun onStart() {
    super.onStart()
    // Both non-null assertions throw if the fragment has no dialog or window when it starts.
    dialog!!.window!!.apply {
      setGravity(Gravity.CENTER)
    }
  }
}
