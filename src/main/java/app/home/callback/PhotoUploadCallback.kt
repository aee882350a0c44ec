/*
 * Handles one photo upload result: success adds the path through addPhoto on the IO dispatcher,
 * failure shows a toast, and both close the loading dialog.
 */
package app.home.callback

import com.daldevel.home.activity.EditPhotoActivity
import com.daldevel.yybase.utils.ToastUtils2
import androidx.lifecycle.viewModelScope
import app.home.coroutines.addPhoto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.upload.SlimListener

class PhotoUploadCallback(private val activity: EditPhotoActivity) : SlimListener {
    override fun onSuccess(path: String) {
        val vm = activity.viewModel
        vm.viewModelScope.launch(Dispatchers.IO) { addPhoto(vm, path) }
        // Closed right after launching, without waiting for addPhoto to finish.
        activity.dismissLoadDialog()
    }

    override fun onError(errorMsg: String?) {
        activity.dismissLoadDialog()
        ToastUtils2.postToast("上传失败")
    }
}
