/*
 * Routes one click to a handler chosen by delegateId, casting target and arg to the types that
 * handler expects. Id 0 runs a wrapped listener and then dismisses its snackbar. Id 3 toggles
 * whether the login password is masked. Any id not listed reads the nickname or signature text,
 * checks that it is not blank, and returns it as the NickSignActivity result. Ids 1 and 2 pass the
 * view on to static members of the fragment and dialog types.
 */
package app.click

import android.app.Activity
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment.FunChatTeamFragment
import com.netease.yunxin.kit.common.ui.action.ActionItem
import com.netease.yunxin.kit.common.ui.dialog.BaseBottomChoiceDialog
import com.daldevel.home.R
import com.daldevel.home.activity.LoginActivity
import com.daldevel.me.activity.NickSignActivity
import com.daldevel.yybase.utils.ToastUtils2
import com.daldevel.me.databinding.NickSignBinding
import ui.binding.ActivityLoginBinding

/**
 * The delegateId and the runtime types of target and arg must match, because each branch uses an
 * unchecked `as` cast. A mismatched pair only throws ClassCastException when the click happens,
 * not when the dispatcher is built.
 */
class ClickDispatcher(
    @JvmField val delegateId: Int,
    @JvmField val target: Any,
    @JvmField val arg: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (delegateId) {
            0 -> {
                val bar: BaseTransientBottomBar<*> = target as Snackbar
                val listener = arg as View.OnClickListener
                listener.onClick(view)
                // The snackbar is dismissed after the wrapped listener has run, so that listener
                // still sees the bar on screen.
                bar.dismiss()
            }
            1 -> FunChatTeamFragment.I(target as FunChatTeamFragment, arg as androidx.appcompat.app.AlertDialog, view)
            2 -> BaseBottomChoiceDialog.b(target as BaseBottomChoiceDialog, arg as ActionItem, view)
            3 -> {
                val activity = target as LoginActivity
                val loginBinding = arg as ActivityLoginBinding
                // When isProcessing is true the field is masked, so this branch unmasks it and
                // clears the flag. The else branch masks it and sets the flag, so each click flips
                // between the two states.
                if (activity.isProcessing) {
                    activity.isProcessing = false
                    loginBinding.ivIsShow.setImageResource(
                        R.mipmap.sy_ic_login_act_pwd_show
                    )
                    loginBinding.etPw.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    activity.isProcessing = true
                    loginBinding.ivIsShow.setImageResource(
                        R.mipmap.sy_ic_login_act_pwd_hide
                    )
                    loginBinding.etPw.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                // Puts the cursor after the last character once the display mode changes. For
                // example, an 8-character password leaves the selection at 8.
                loginBinding.etPw.setSelection(loginBinding.etPw.length())
            }

            else -> {
                val activity = target as NickSignActivity
                val binding = arg as NickSignBinding
                val content: String
                // isNickOrSign decides both which input field is read and which extra key carries
                // the result: "contentNick" for the nickname and "content" for the signature.
                if (activity.isNickOrSign) {
                    content = binding.etContentNick.text.toString().trim()
                    // The text is trimmed before this check, so input made only of spaces counts
                    // as empty. In that case a toast is shown, and the activity stays open with no
                    // result set.
                    if (content.isEmpty()) {
                        ToastUtils2.postToast("请输入您的昵称")
                        return
                    }
                    val resultIntent = Intent()
                    resultIntent.putExtra("contentNick", content)
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                } else {
                    content = binding.etContent.text.toString().trim()
                    if (content.isEmpty()) {
                        ToastUtils2.postToast("请输入您的签名")
                        return
                    }
                    val resultIntent = Intent()
                    resultIntent.putExtra("content", content)
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                }
            }
        }
    }
}
