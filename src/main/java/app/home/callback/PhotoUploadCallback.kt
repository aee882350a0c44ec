package app.home.callback

import com.daldevel.home.activity.EditPhotoActivity
import com.daldevel.yybase.utils.ToastUtils2
import app.home.coroutines.AddPhotoContinuation
import app.upload.SlimListener

class PhotoUploadCallback(private val activity: EditPhotoActivity) : SlimListener {
    /**
     * Each successful upload hands its path to AddPhotoContinuation, then closes the loading
     * dialog.
     */
    override fun onSuccess(path: String) {
        val vm = activity.viewModel
        p5.b_2.u(ac.j_2.v1(vm), jd.h0_2.b, AddPhotoContinuation(vm, path, null), 2)
        activity.dismissLoadDialog()
    }

    /**
     * Failure must also dismiss the dialog, otherwise it stays on screen.
     */
    override fun onError(errorMsg: String?) {
        activity.dismissLoadDialog()
        ToastUtils2.postToast("上传失败")
    }
}
