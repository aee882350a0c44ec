/*
 * Upload listener for the family avatar. On success it stores the path as logoUrl and shows it in
 * ivAvatar; on failure it shows a toast. Both paths dismiss the loading dialog.
 */
package eltafen

import app.upload.SlimListener
import app.util.click.ImageLoader
import com.daldevel.me.activity.UnionModifyActivity
import com.daldevel.yybase.utils.ToastUtils2

class UnionAvatarErrorCallback(private val activity: UnionModifyActivity) : SlimListener {
    override fun onError(msg: String?) {
        activity.dismissLoadDialog()
        ToastUtils2.showToast("上传失败")
    }

    override fun onSuccess(path: String) {
        // logoUrl is assigned before the image is loaded, so ivAvatar shows the stored value.
        activity.logoUrl = path
        activity.dismissLoadDialog()
        val img = activity.binding.ivAvatar
        ImageLoader.loadUrlPlain(img, activity.logoUrl)
    }
}
