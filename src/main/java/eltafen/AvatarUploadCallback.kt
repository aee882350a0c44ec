/*
 * Handles the outcome of an image upload that NickResultCallback starts. On failure it hides the
 * loading dialog and toasts a failure message. On success it passes a new UserBean with the
 * uploaded path as avatar to the view model's updateUserInfo, then hides the dialog.
 */
package eltafen

import app.upload.SlimListener
import com.daldevel.me.activity.UserInfoModifyActivity
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yybase.utils.ToastUtils2

class AvatarUploadCallback(
    private val activity: UserInfoModifyActivity
) : SlimListener {
    override fun onError(message: String?) {
        activity.dismissLoadDialog()
        ToastUtils2.postToast("上传失败")
    }

    override fun onSuccess(path: String) {
        val userBean = UserBean()
        userBean.avatar = path
        // suffix becomes "gif" only when path ends with ".gif?ixlatro"; otherwise it stays unset.
        if (path.endsWith(".gif?ixlatro", false)) {
            userBean.suffix = "gif"
        }
        activity.viewModel.updateUserInfo(userBean)
        activity.dismissLoadDialog()
    }
}
