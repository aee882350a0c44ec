package app.picker

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import picker.OnPhotoSelectedListener
import java.io.File

/**
 * "拍照": takes a photo with the system camera and hands the saved JPEG's path to the listener.
 */
object ActivityTaskRunner {
    /** The source kind passed to onPhotoSelected for a camera photo. */
    const val TYPE_CAMERA = 1

    fun run(activity: ComponentActivity, listener: OnPhotoSelectedListener) {
        val key = "ActivityTaskRunner#" + System.nanoTime()
        var launcher: androidx.activity.result.ActivityResultLauncher<Void?>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.TakePicturePreview()) { bitmap: Bitmap? ->
            launcher?.unregister()
            // A cancelled capture gives no picture and nothing is reported.
            if (bitmap != null) {
                val file = File(activity.cacheDir, "camera_" + System.currentTimeMillis() + ".jpg")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                listener.onPhotoSelected(TYPE_CAMERA, file.path)
            }
        }
        launcher.launch(null)
    }

    fun start(activity: ComponentActivity, listener: OnPhotoSelectedListener) = run(activity, listener)

    fun pickImage(activity: ComponentActivity, listener: OnPhotoSelectedListener) = run(activity, listener)
}
