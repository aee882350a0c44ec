/*
 * Handles a click on the publish button: after a debounce it shows a loading dialog and either
 * uploads the images, with UploadCallback sending the post once every upload has reported, or
 * sends it at once.
 */
package app.dynamic2

import android.view.View
import android.widget.Checkable
import upload.SlimConfig
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.dynamic.activity.PublicDynamicActivity
import com.daldevel.dynamic.vm.PublicDyVM
import com.daldevel.yangyang.widget.DrawableTextView
import java.io.File
import kotlin.jvm.internal.Ref
import ui.dynamic.PublicDynamicBinding

class DebouncedClickListener(
  view: DrawableTextView,
  val activity: PublicDynamicActivity,
  val binding: PublicDynamicBinding,
) : View.OnClickListener {
  val view: View = view

  override fun onClick(v: View) {
    val currentTime = System.currentTimeMillis()
    // A click within 800 ms of the last recorded one is ignored, e.g. clicks at 1000 and 1500 ms
    // keep only the first; Checkable views are never throttled.
    if (currentTime - view.getClickTime() > 800 || view is Checkable) {
      setClickTime(currentTime, view)

      view as DrawableTextView
      // Every callback built in the loop shares this counter and the URL holder below.
      val uploadCount = Ref.IntRef()
      val imagePathsGot = activity.imagePaths

      val urls = Ref.ObjectRef<String>()
      urls.element = ""

      activity.showLoadDialog("请稍候", false)

      if (imagePathsGot.size != 1) {
        // Every path except the last one is uploaded
        for (index in 0 until imagePathsGot.size - 1) {
          SlimConfig.upload(1, File(imagePathsGot[index]), UploadCallback(
            uploadCount, urls, activity, binding
          )
          )
        }
      } else {
        // With one path nothing is uploaded and the post carries an empty URL string.
        val dyVm = activity.viewModel.value as PublicDyVM
        dyVm.sendDynamic(binding.etContent.text.toString(), urls.element)
      }
    }
  }
}
