/*
 * Builds a notice dialog with two buttons in its constructor from dialog_single_two. The
 * constructor looks up the views, makes the window transparent and narrower than the screen, sends
 * the cancel and confirm clicks to ActionClickListener and SecondaryClickListener, and sets fixed
 * content text. cancelListener and confirmListener are exposed as fields, and both click listeners
 * receive this dialog.
 */
package app.dialog

import androidx.viewbinding.ViewBindings
import android.view.View

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import annotation.loader.DimenUtils
import app.ui.base.BaseActivity
import com.daldevel.yangyang.R
import utils.ScreenUtils

/**
 * Description: 通知权限申请提示
 */
class PrivacyNoticeDialog(
  activity: BaseActivity<*, *>?,
  @JvmField val cancelListener: () -> Unit,
  @JvmField val confirmListener: (() -> Unit)?
) : Dialog(activity, R.style.common_dialog) {

  /**
   * Each lookup throws a NullPointerException naming the resource if the layout lacks that id.
   */
  init {
    val view = layoutInflater.inflate(R.layout.dialog_single_two, null, false)
    val root = view as LinearLayout
    val tvCancel = ViewBindings.findChildViewById<View>(view, R.id.tv_cancel) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_cancel))
    val tvConfirm = ViewBindings.findChildViewById<View>(view, R.id.tv_confirm) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_confirm))
    val tvContent = ViewBindings.findChildViewById<View>(view, R.id.tv_content) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_content))
    ViewBindings.findChildViewById<View>(view, R.id.tv_hint) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_hint))

    setContentView(root)
    // 设置对话框背景为透明
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // The width leaves DimenUtils.dp(80) across both sides: if that yields 240 on a screen 1080
    // pixels wide, the dialog is 840 pixels wide.
    window?.apply {
      val screenWidth = ScreenUtils.getDisplayMetrics().widthPixels
      val width = screenWidth - DimenUtils.dp(80)
      setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    // Each click listener gets its own button and this dialog.
    tvCancel.setOnClickListener(ActionClickListener(tvCancel, this))
    tvConfirm.setOnClickListener(SecondaryClickListener(tvConfirm, this))

    tvContent.text = "小主，请开启通知权限，避免遗漏重要通知哦！"
  }
}
