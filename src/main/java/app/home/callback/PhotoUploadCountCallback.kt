package app.home.callback

import com.daldevel.home.activity.EditPhotoActivity
import com.daldevel.yybase.utils.ToastUtils2
import app.home.coroutines.AddPhotoContinuation
import app.upload.SlimListener
import kotlin.jvm.internal.Ref

/**
 * counter is shared by a batch of total uploads. The dialog closes only once every upload has
 * either succeeded or failed.
 */
class PhotoUploadCountCallback(
    private val activity: EditPhotoActivity,
    private val counter: Ref.IntRef,
    private val total: Int
) : SlimListener {
    override fun onSuccess(path: String) {
        val vm = activity.viewModel
        p5.b_2.u(ac.j_2.v1(vm), jd.h0_2.b, AddPhotoContinuation(vm, path, null), 2)
        // Example: with total 3, the third result closes the dialog, whatever the mix. Since == is
        // used, counter must start below total.
        if (++counter.element == total) {
            activity.dismissLoadDialog()
        }
    }

    override fun onError(errorMsg: String?) {
        ToastUtils2.postToast("上传失败")
        if (++counter.element == total) {
            activity.dismissLoadDialog()
        }
    }
}
