/*
 * Upload listener for the family avatar. On success it stores the path as logoUrl and shows it in
 * ivAvatar; on failure it shows a toast. Both paths dismiss the loading dialog.
 */
package eltafen

import app.upload.SlimListener
import app.util.click.ImageLoader
import com.daldevel.me.activity.UnionModifyActivity
import com.daldevel.yybase.utils.ToastUtils2

class UnionAvatarUploadCallback(private val activity: UnionModifyActivity) : SlimListener {
    override fun onSuccess(path: String) {
        activity.logoUrl = path
        activity.dismissLoadDialog()
        val img = activity.binding.ivAvatar
        ImageLoader.loadUrlPlain(img, activity.logoUrl)
    }

    /**
     * Gives the same result as UnionAvatarErrorCallback.onError, except the toast comes before the
     * dialog is dismissed.
     */
    override fun onError(msg: String?) {
        ToastUtils2.showToast("上传失败")
        activity.dismissLoadDialog()
    }
}
