/*
 * Routes many view clicks through one View.OnClickListener class: the integer id picks a branch,
 * and self and data are cast to the types that branch expects. Ids 0 to 5 hand off to static
 * handlers on chat classes. Id 6, id 7, id 8 and every other id run inline logic for the
 * publish-dynamic page, password visibility, account login and SMS sending. The listener keeps no
 * state of its own; each branch reads and writes fields on the activity or binding it receives.
 */
package com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.ui.base.showLoading
import ui.binding.ActivityForgetPwdBinding
import ui.binding.ActivityLoginBinding
import ui.binding.ActivityLoginSmsBinding
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.ChatAudioMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.FunChatBaseMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.page.LocationPageActivity
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AitContactAdapter
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.MessageStatusUIOption
import com.netease.yunxin.kit.common.ui.widgets.ContentListPopView
import com.daldevel.dynamic.activity.PublicDynamicActivity
import com.daldevel.home.R
import com.daldevel.home.activity.ForgetPwdActivity
import com.daldevel.home.activity.LoginActivity
import com.daldevel.home.activity.LoginSmsActivity
import com.daldevel.yybase.utils.ToastUtils2
import app.dialog.SingleConfirmDialog
import ui.dynamic.PublicDynamicBinding
import app.dynamic2.FinishActivityAction

/**
 * Shared click listener; [id] selects which page handler runs with [self] and [data].
 */
class PageClickListener(val id: Int, val self: Any, val data: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        // Each id fixes the runtime types of self and data, and any other types throw
        // ClassCastException at the cast. Id 6 and the else branch take the binding as self and
        // the activity as data, while ids 7 and 8 take the activity as self and the binding as
        // data.
        when (id) {
            0 -> FunChatTeamFragment.I(self as FunChatTeamFragment, data as androidx.appcompat.app.AlertDialog, v)
            1 -> ChatAudioMessageViewHolder.onAudioClick(self as ChatAudioMessageViewHolder, data as ChatMessageBean, v)
            2 -> FunChatBaseMessageViewHolder.onStatusClick(self as FunChatBaseMessageViewHolder, data as MessageStatusUIOption, v)
            3 -> LocationPageActivity.onLocationClick(self as LocationPageActivity, data as LocationAttachment, v)
            4 -> AitContactAdapter.onContactClick(self as AitContactAdapter, data as UserInfoWithTeam, v)
            5 -> ContentListPopView.onItemClick(self as ContentListPopView, data as ContentListPopView.Item, v)
            6 -> {
                val binding = self as PublicDynamicBinding
                val activity = data as PublicDynamicActivity
                // The draft counts as empty only when the text has zero length and itemList holds
                // at most one entry (the add-photo item). In that case the page closes without asking.
                val isEmpty = binding.etContent.getText().toString().isEmpty() && activity.imagePaths.size <= 1
                // When there is text, or more than one image path, the activity is not finished
                // here; FinishActivityAction is handed to a SingleConfirmDialog instead.
                if (isEmpty) {
                    activity.finish()
                } else {
                    val hint = "确认放弃发布动态吗"
                    SingleConfirmDialog(activity, hint, listener = FinishActivityAction(activity)).show()
                }
            }
            7 -> {
                val activity = self as ForgetPwdActivity
                val binding = data as ActivityForgetPwdBinding
                // showPwd true leads to plain text and the flag set to false; showPwd false leads
                // to masked text and the flag set to true. The icon changes along with the
                // transformation.
                if (activity.showPwd) {
                    activity.showPwd = false
                    binding.ivIsShow.setImageResource(R.mipmap.sy_ic_login_act_pwd_show)
                    binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    activity.showPwd = true
                    binding.ivIsShow.setImageResource(R.mipmap.sy_ic_login_act_pwd_hide)
                    binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Moves the cursor to the end of the text again after the transformation method is
                // swapped.
                binding.etPwd.setSelection(binding.etPwd.length())
            }
            8 -> {
                val activity = self as LoginActivity
                val binding = data as ActivityLoginBinding
                // Both trimmed values are stored on the activity before validation, because
                // bindAccount below reads them back from these fields.
                activity.account = binding.etPhone.getText().toString().trim()
                activity.pwd = binding.etPw.getText().toString().trim()
                if (activity.checkInput() && activity.checkInput()) {
                    // The loading indicator and bindAccount run only when checkInput returns true;
                    // otherwise the click does nothing further here.
                    activity.showLoading("登录中...")
                    activity.viewModel.bindAccount(activity.account, activity.pwd)
                }
            }
            else -> {
                val binding = self as ActivityLoginSmsBinding
                val activity = data as LoginSmsActivity
                val phoneNumber = binding.etUserPhone.getText().toString().trim()
                // The length check runs after trim only, so inner spaces still count: "
                // 13800000000 " passes with 11 digits, but "138 0000 0000" has length 13 and shows
                // the toast.
                if (phoneNumber.length == 11) {
                    activity.viewModel.sendSms(phoneNumber)
                } else {
                    ToastUtils2.postToast("请输入正确的手机号码")
                }
            }
        }
    }
}
