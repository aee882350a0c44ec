/*
 * Handles one image upload result; sibling callbacks share the counter and URL string, so the post
 * goes out once all have reported.
 */
package app.dynamic2

import app.upload.SlimListener
import com.daldevel.dynamic.activity.PublicDynamicActivity
import com.daldevel.dynamic.vm.PublicDyVM
import com.daldevel.yybase.utils.ToastUtils2
import kotlin.jvm.internal.Ref
import ui.dynamic.PublicDynamicBinding

class UploadCallback(
  val uploadCount: Ref.IntRef,
  val urls: Ref.ObjectRef<String>,
  val activity: PublicDynamicActivity,
  val binding: PublicDynamicBinding,
) : SlimListener {
  override fun onSuccess(path: String) {
    uploadCount.element++
    urls.element = if (urls.element.isNotEmpty()) urls.element + "," + path else path
    // Both outcomes count, since imagePaths.size - 1 equals the number of uploads started: with 3
    // paths, the second report triggers sending.
    if (uploadCount.element == activity.imagePaths.size - 1) {
      val vm = activity.viewModel.value as PublicDyVM
      vm.sendDynamic(binding.etContent.text.toString(), urls.element)
    }
  }

  override fun onError(err: String?) {
    uploadCount.element++
    if (uploadCount.element == activity.imagePaths.size - 1 && urls.element.isNotEmpty()) {
      val vm = activity.viewModel.value as PublicDyVM
      vm.sendDynamic(binding.etContent.text.toString(), urls.element)
    } else if (uploadCount.element == activity.imagePaths.size - 1) {
      activity.dismissLoadDialog()
      ToastUtils2.postToast("上传错误")
    }
  }
}
