/*
 * Handles clicks on PasswordConfirmDialog's views and picks the action by the type given at
 * construction. TYPE_ICON_VIEW_CLICK toggles password masking, and any other type forwards a
 * cancel to the dialog's listener.
 */
package app.dialog

import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.util.click.ImageLoader
import com.daldevel.yangyang.R

class PasswordDialogClickListener(private val dialog: PasswordConfirmDialog, private val type: Int) :
  View.OnClickListener {

  override fun onClick(view: View?) {
    when (type) {
      PasswordConfirmDialog.TYPE_ICON_VIEW_CLICK -> {
        // The flag is flipped first so the icon and the input type below both follow the new
        // value; going from true to false loads ic_show_password and switches to visible-password
        // input.
        dialog.passwordVisible = !(dialog.passwordVisible)
        ImageLoader.loadResourceRaw(dialog.binding.secondView as ImageView, (if (dialog.passwordVisible) R.mipmap.ic_hide_password else R.mipmap.ic_show_password))
        // After the input type changes, the cursor is moved to after the last character.
        if (dialog.passwordVisible) {
          // 显示密文
          (dialog.binding.firstView as EditText).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
          // 显示明文
          (dialog.binding.firstView as EditText).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
        (dialog.binding.firstView as EditText).let { it.setSelection(it.text.length) }
      }

      else -> {
        // A null listener makes this branch a no-op.
        dialog.listener?.onCancel()
      }
    }
  }
}
