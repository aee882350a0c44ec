/*
 * Builds a password-entry dialog fragment. onCreateView inflates the layout, looks up the password
 * field, the hide icon, the confirm view and the settings link, and stores them in binding.
 * onStart sizes and centres the window, and onViewCreated wires the clicks.
 * PasswordDialogClickListener reads and flips passwordVisible and reaches the views through
 * binding, so binding must already be set when any click arrives. The settings-link click is the
 * path that reaches listener, through onCancel.
 */
package app.dialog

import eltafen.CloseClickListener
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBindings
import annotation.loader.DimenUtils
import app.util.click.ImageLoader
import com.daldevel.yangyang.R
import com.daldevel.yangyang.widget.DrawableTextView
import ui.binding.ToolbarBinding2

/**
 * 确认密码
 *
 * 提示框包含密码输入框、提交按钮
 */
class PasswordConfirmDialog : DialogFragment() {

  companion object {
    /**
     * Passed to PasswordDialogClickListener: the icon value toggles masking, and any other value,
     * such as the title value, calls listener's onCancel.
     */
    const val TYPE_ICON_VIEW_CLICK = 0x00
    const val TYPE_TITLE_VIEW_CLICK = 0x01
  }

  /**
   * 密码不显示
   */
  var passwordVisible = true

  /**
   * When this is null, a click on the settings link does nothing.
   */
  var listener: InputCallback? = null

  /**
   * Commits through show(transaction), so closing pops its back stack entry; that uses plain
   * commit(), which throws IllegalStateException if the manager's state is already saved.
   */
  override fun show(fragmentManager: FragmentManager, tag: String?) {
    val transaction = fragmentManager.beginTransaction()
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    transaction.addToBackStack(null)
    show(transaction, tag)
  }

  /**
   * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: ToolbarBinding2

  /**
   * Each lookup below throws a NullPointerException that names the missing resource, so a layout
   * missing one of these ids fails here and not at the first click.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.dialog_password_confirm, container, false)
    val etPassword = ViewBindings.findChildViewById<View>(view, R.id.et_password) as EditText?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.et_password))
    val ivHide = ViewBindings.findChildViewById<View>(view, R.id.iv_hide) as ImageView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_hide))
    val tvConfirm = ViewBindings.findChildViewById<View>(view, R.id.tv_confirm) as DrawableTextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_confirm))
    val tvGoSetting = ViewBindings.findChildViewById<View>(view, R.id.tv_go_setting) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_go_setting))
    // et_password becomes firstView, iv_hide becomes secondView, tv_confirm becomes thirdView and
    // tv_go_setting becomes titleText, which is how onViewCreated and the click listener reach
    // them; the cast fails if the layout root is not a LinearLayout.
    binding = ToolbarBinding2(view as LinearLayout, etPassword, ivHide, tvConfirm, tvGoSetting, 6)
    // Lets a back press close the dialog.
    isCancelable = true

    dialog?.window
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // The window gets a transparent background so only the layout's own drawing shows, a width of
    // DimenUtils.dp(310), content height, and centred placement.
    dialog?.window?.apply {
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      val widthPixels = DimenUtils.dp(310)
      setLayout(widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
      setGravity(Gravity.CENTER)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (binding.firstView as EditText).text.toString()
    binding.secondView.setOnClickListener(
      PasswordDialogClickListener(
        this,
        TYPE_ICON_VIEW_CLICK
      )
    )
    // Uses the same icon mapping as the click listener: true shows ic_hide_password. Only the icon
    // is set here; the field keeps the layout's input type until the first toggle.
    ImageLoader.loadResourceRaw(binding.secondView as ImageView, (if (passwordVisible) R.mipmap.ic_hide_password else R.mipmap.ic_show_password))

    binding.thirdView.setOnClickListener(CloseClickListener(13, this))

    // The settings link sends TYPE_TITLE_VIEW_CLICK, so its click ends in listener?.onCancel().
    binding.titleText.setOnClickListener(PasswordDialogClickListener(this, TYPE_TITLE_VIEW_CLICK))
  }


  /**
   * onCancel is called from the settings-link click, and onConfirm carries an entered password
   * string.
   */
  interface InputCallback {

    fun onCancel()

    fun onConfirm(password: String)
  }
}
