/*
 * Handles the outcome of an image upload that DescResultCallback starts. On success it sends the
 * uploaded path as avatar through the view model's updateUserInfo. In both outcomes it hides the
 * loading dialog; on failure it toasts before doing so.
 */
package eltafen

import app.upload.SlimListener
import com.daldevel.me.activity.UserInfoModifyActivity
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yybase.utils.ToastUtils2

class AvatarUploadListener(
    private val activity: UserInfoModifyActivity
) : SlimListener {
    override fun onError(message: String?) {
        ToastUtils2.postToast("上传失败")
        activity.dismissLoadDialog()
    }

    /**
     * suffix becomes "gif" only when path ends with ".gif?ixlatro"; otherwise it stays unset.
     */
    override fun onSuccess(path: String) {
        val userBean = UserBean()
        userBean.avatar = path
        // endsWith is called with ignoreCase false, so only the exact lower-case ending matches.
        if (path.endsWith(".gif?ixlatro", false)) {
            userBean.suffix = "gif"
        }
        activity.viewModel.updateUserInfo(userBean)
        activity.dismissLoadDialog()
    }
}
