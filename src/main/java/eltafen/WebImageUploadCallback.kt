/*
 * On upload success, it passes the path to the page's onImageChooserResult JavaScript function and
 * hides the loading dialog. On failure it hides the dialog and toasts a message. agentWeb must be
 * non-null when onSuccess runs.
 */
package eltafen

import app.upload.SlimListener
import com.daldevel.me.activity.WebActivity
import com.daldevel.yybase.utils.ToastUtils2

class WebImageUploadCallback(
    private val webActivity: WebActivity
) : SlimListener {
    override fun onError(message: String?) {
        webActivity.dismissLoadDialog()
        ToastUtils2.postToast("上传失败")
    }

    override fun onSuccess(path: String) {
        webActivity.agentWeb!!.jsAccessEntrace.quickCallJs("onImageChooserResult", path)
        webActivity.dismissLoadDialog()
    }
}
