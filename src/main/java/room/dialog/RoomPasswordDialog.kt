/*
 * Shows a password prompt that back and outside touches can't close. It calls onConfirm when the
 * typed text equals password, or onCancel when the user backs out, and dismisses in both cases.
 * The view is inflated by hand and wrapped in an InfoPanelBinding, whose parts the two nested
 * listeners reach through the dialog. Showing goes through a back-stack transaction committed with
 * state loss allowed.
 */
package room.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.R
import com.daldevel.yybase.ktx.visible
import ui.binding.InfoPanelBinding

/**
 * The expected password and both callbacks live only in constructor fields.
 */
class RoomPasswordDialog(
    private val password: String = "",
    private val onCancel: () -> Unit = {},
    private val onConfirm: () -> Unit = {},
) : DialogFragment() {
    lateinit var binding: InfoPanelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made anew by the system (after a turn or a restart), it has lost what its caller handed it: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_room_pw, container, false)
        // Views are passed by position. The listeners below use subtitleText for cancel, valueText
        // for confirm, contentView for the typed text and iconView for the error mark.
        binding = InfoPanelBinding(
            view as ViewGroup, view.findViewById(R.id.et_password), view.findViewById(R.id.tv_title),
            view.findViewById(R.id.tv_cancel), view.findViewById(R.id.tv_confirm),
            view.findViewById(R.id.tv_error), view.findViewById(R.id.ll_buttons), 1
        )
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only the two button listeners close the dialog.
        dialog!!.setCancelable(false)
        binding.subtitleText.setOnClickListener(PasswordCancelListener(binding.subtitleText,this@RoomPasswordDialog))

        binding.valueText.setOnClickListener(PasswordConfirmListener(binding.valueText,this@RoomPasswordDialog))
    }

    // Calls onCancel, then dismisses. Taps within 800 ms of the last recorded one are dropped
    // unless the view is Checkable.
    class PasswordCancelListener(
        val view: View,
        val dialog: RoomPasswordDialog,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val clickTime = System.currentTimeMillis();
            if (clickTime - view.getClickTime() > 800L || view is Checkable) {
                view.setClickTime(clickTime);
                val tv = view as TextView
                dialog.onCancel()
                dialog.dismiss()
            }
        }
    }

    class PasswordConfirmListener(
        val view: View,
        val dialog: RoomPasswordDialog,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val clickTime = System.currentTimeMillis();
            if (clickTime - view.getClickTime() > 800L || view is Checkable) {
                view.setClickTime(clickTime);
                val tv = view as TextView
                // An exact string match, counting case and spaces. A mismatch only shows iconView
                // and leaves the dialog open for another try.
                if (dialog.password == (dialog.binding.contentView as TextView).text.toString()) {
                    dialog.onConfirm()
                    dialog.dismiss()
                } else {
                    dialog.binding.iconView.visible()
                }
            }
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.add(this, tag)
        // Because the dialog has a back-stack entry, popping the back stack also removes it.
        transaction.addToBackStack(null)
        // Returns the commit's back-stack id. Allowing state loss lets show run after state is
        // saved, but the transaction is not kept if that state is restored.
        return transaction.commitAllowingStateLoss()
    }
}
