/*
 * Shows a centred teenager-mode notice from dialog_teenager_model with two actions.
 * tv_close_teenager_model opens the in-app web page through the ARouter route "/me/web", passing a
 * url and isTeenagerModel set to true, and does not close the dialog. tv_i_known dismisses the
 * dialog. Both listeners drop a click that comes within 800 ms of the last accepted click on the
 * same view, unless the view is Checkable.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.yangyang.R
import com.daldevel.yangyang.widget.DrawableTextView
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 青少年模式提示
 */
class TeenagerModeDialog(context: Context) :
  Dialog(context, R.style.common_dialog) {

  init {
    this.window?.setGravity(Gravity.CENTER)
    val view = layoutInflater.inflate(R.layout.dialog_teenager_model, null, false)
    // The typed lookups throw a NullPointerException naming the resource when an id is missing.
    val tvCloseTeenagerDialog = ViewBindings.findChildViewById<TextView>(view, R.id.tv_close_teenager_model)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_close_teenager_model))
    val tvIKnow = ViewBindings.findChildViewById<DrawableTextView>(view, R.id.tv_i_known)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_i_known))
    // The root must be a LinearLayout, or this cast throws.
    setContentView(view as LinearLayout)

    // Gets no dialog reference, so opening the page leaves this dialog showing.
    tvCloseTeenagerDialog.setOnClickListener(OpenTeenagerWebListener(tvCloseTeenagerDialog))
    tvIKnow.setOnClickListener(CloseTeenagerDialogListener(tvIKnow, this))
  }



  private class CloseTeenagerDialogListener(
    private val button: DrawableTextView, private val dialog: TeenagerModeDialog) : View.OnClickListener {

    override fun onClick(view: View) {
      val currentTimeMillis = System.currentTimeMillis()
      val lastClickTime = getClickTime(button)
      // For example, with the last accepted click at 1000 ms, a click at 1700 ms is ignored and
      // one at 1900 ms dismisses.
      if (currentTimeMillis - lastClickTime > 800L || button is Checkable) {
        setClickTime(currentTimeMillis, button)
      } else return
      button.let {
        dialog.dismiss()
      }
    }
  }

  private class OpenTeenagerWebListener(
    private val textView: TextView) : View.OnClickListener {

    override fun onClick(view: View) {
      val currentTimeMillis = System.currentTimeMillis()
      val lastClickTime = getClickTime(textView)
      // Ignored clicks do not update the stored time, so a burst of taps opens the page at most
      // once per 800 ms window.
      if (currentTimeMillis - lastClickTime > 800L || textView is Checkable) {
        setClickTime(currentTimeMillis, textView)
      } else return
      textView.let {
        ARouter.getInstance().build("/me/web")
          .withString("url", "https://app.example/front/teenager/index.html")
          .withBoolean("isTeenagerModel", true)
          .navigation()
      }
    }
  }
}
