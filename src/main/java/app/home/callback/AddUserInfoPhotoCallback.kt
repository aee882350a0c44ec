package app.home.callback

import app.upload.SlimListener
import com.daldevel.home.activity.AddUserInfoActivity
import com.daldevel.yybase.utils.ToastUtils2

/**
 * Upload result of the avatar picked on the add-user-info screen: the stored key becomes the
 * avatar sent with the new account; a failure shows a toast. Either way the loading dialog closes.
 */
class AddUserInfoPhotoCallback(private val activity: AddUserInfoActivity) : SlimListener {
    override fun onSuccess(path: String) {
        activity.mAvatar = path
        activity.dismissLoadDialog()
    }

    override fun onError(message: String?) {
        activity.dismissLoadDialog()
        ToastUtils2.postToast("上传失败")
    }
}
