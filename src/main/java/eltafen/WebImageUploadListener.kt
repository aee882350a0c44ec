/*
 * On upload success, it passes the path to the page's onImageChooserResult JavaScript function,
 * then hides the loading dialog. On failure it toasts first and then hides the dialog. agentWeb
 * must be non-null in onSuccess.
 */
package eltafen

import app.upload.SlimListener
import com.daldevel.me.activity.WebActivity
import com.daldevel.yybase.utils.ToastUtils2

class WebImageUploadListener(
    private val webActivity: WebActivity
) : SlimListener {
    override fun onError(message: String?) {
        ToastUtils2.postToast("上传失败")
        webActivity.dismissLoadDialog()
    }

    override fun onSuccess(path: String) {
        webActivity.agentWeb!!.jsAccessEntrace.quickCallJs("onImageChooserResult", path)
        webActivity.dismissLoadDialog()
    }
}
