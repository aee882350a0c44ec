/*
 * Builds a confirm dialog with one message in its constructor from dialog_single. Cancel only
 * dismisses, and confirm runs listener and then dismisses. The hint and content come from the
 * arguments, and tv_dress is shown only when showDress is true. Both button listeners use the same
 * 800 ms debounce through getClickTime and setClickTime, keyed on the button view. The secondary
 * constructor defaults the hint to "提示" and showDress to false.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import annotation.loader.DimenUtils
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.yangyang.R
import com.daldevel.yybase.ktx.visible
import utils.ScreenUtils

/**
 * 提示弹窗
 * 点击取消按钮可以关闭弹窗
 *
 * 提示框包含提示、内容区文字、取消按钮、确认按钮
 */
class SingleConfirmDialog(context: Context, content: String, hint: String, showDress: Boolean, val listener: () -> Unit) :
  Dialog(context, R.style.common_dialog) {

  /**
   * Any required view missing from the layout throws a NullPointerException naming its resource.
   */
  init {
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_single, null, false)
    val root = view as LinearLayout
    val tvCancel = ViewBindings.findChildViewById<View>(view, R.id.tv_cancel) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_cancel))
    val tvConfirm = ViewBindings.findChildViewById<View>(view, R.id.tv_confirm) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_confirm))
    val tvContent = ViewBindings.findChildViewById<View>(view, R.id.tv_content) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_content))
    val tvDress = ViewBindings.findChildViewById<View>(view, R.id.tv_dress) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_dress))
    val tvHint = ViewBindings.findChildViewById<View>(view, R.id.tv_hint) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_hint))

    setContentView(root)
    // 设置对话框背景为透明
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // If DimenUtils.dp(80) yields 240 and the screen is 1080 pixels wide, the width is 840 pixels
    // and the height follows the content.
    window?.apply {
      val screenWidth = ScreenUtils.getDisplayMetrics().widthPixels
      val width = screenWidth - DimenUtils.dp(80)
      setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    tvCancel.setOnClickListener(DismissClickListener(tvCancel, this))
    tvConfirm.setOnClickListener(ConfirmClickListener(tvConfirm, this))

    // 设置提示文字
    tvHint.text = hint
    tvContent.text = content
    // tv_dress is only ever made visible here; when showDress is false it keeps the layout's own
    // visibility.
    if (showDress) tvDress.visible()
  }

  /**
   * Lets callers leave out showDress, and optionally the hint.
   */
  constructor(context: Context, content: String, hint: String = "提示", listener: () -> Unit) : this(context, content, hint, false, listener)


  /**
   * listener runs before dismiss, so it still sees the dialog showing; if listener throws, dismiss
   * is not reached.
   */
  private class ConfirmClickListener(private val textView: TextView, private val dialog: SingleConfirmDialog) : View.OnClickListener {

    override fun onClick(view: View) {
      val currentTimeMillis = System.currentTimeMillis()
      val lastClickTime = getClickTime(textView)
      // A click counts only when more than 800 ms have passed since the last stored time: with the
      // last click at 1000 ms, a click at 1500 ms is dropped and not stored, while one at 1900 ms
      // passes and is stored. A Checkable view always passes.
      if (currentTimeMillis - lastClickTime > 800L || textView is Checkable) {
        setClickTime(currentTimeMillis, textView)
      } else return
      textView.let {
        dialog.listener.invoke()
        dialog.dismiss()
      }
    }
  }

  /**
   * Takes any Dialog and only dismisses it, after the same debounce as the confirm button.
   */
  private class DismissClickListener(private val textView: TextView, private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View) {
      val currentTimeMillis = System.currentTimeMillis()
      val lastClickTime = getClickTime(textView)
      if (currentTimeMillis - lastClickTime > 800L || textView is Checkable) {
        setClickTime(currentTimeMillis, textView)
      } else return
      textView.let {
        dialog.dismiss()
      }
    }
  }
}
