/*
 * Counts the results of a batch of uploads in a shared counter. Successes also add the path via
 * addPhoto on the IO dispatcher. The loading dialog closes only when the count reaches total.
 */
package app.home.callback

import com.daldevel.home.activity.EditPhotoActivity
import com.daldevel.yybase.utils.ToastUtils2
import androidx.lifecycle.viewModelScope
import app.home.coroutines.addPhoto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.upload.SlimListener
import kotlin.jvm.internal.Ref

class PhotoUploadCountCallback(
    private val activity: EditPhotoActivity,
    private val counter: Ref.IntRef,
    private val total: Int
) : SlimListener {
    override fun onSuccess(path: String) {
        val vm = activity.viewModel
        vm.viewModelScope.launch(Dispatchers.IO) { addPhoto(vm, path) }
        // With total 3, the sequence success, failure, success gives 1, 2, 3, so only the third
        // call closes the dialog.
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
