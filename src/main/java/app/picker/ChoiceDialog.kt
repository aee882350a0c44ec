package app.picker

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import picker.OnPhotoSelectedListener
import ui.permission.PermissionHelper
import java.io.File
import java.io.IOException

/**
 * Handed to PermissionHelper.requestStorage: once storage is granted it asks whether to take a
 * photo (type 1) or pick one from the album (type 2), copies the result into the cache folder and
 * gives its path to the listener. Nothing is reported when the user backs out.
 */
class ChoiceDialog(
    private val activity: ComponentActivity,
    private val cancelable: Boolean,
    private val listener: OnPhotoSelectedListener,
) : PermissionHelper.GrantCallback {

    override fun onGranted() {
        AlertDialog.Builder(activity)
            .setItems(arrayOf("拍照", "从相册选择")) { _, which ->
                if (which == 0) {
                    launch(ActivityResultContracts.TakePicturePreview(), null) { bitmap: Bitmap? ->
                        bitmap?.let { save(1) { out -> it.compress(Bitmap.CompressFormat.JPEG, 90, out) } }
                    }
                } else {
                    launch(ActivityResultContracts.GetContent(), "image/*") { uri: Uri? ->
                        uri?.let { save(2) { out -> activity.contentResolver.openInputStream(it)?.use { input -> input.copyTo(out) } } }
                    }
                }
            }
            .setCancelable(cancelable)
            .show()
    }

    /** Registers without a lifecycle owner (the screen is already started) and drops it after one use. */
    private fun <I, O> launch(contract: ActivityResultContract<I, O>, input: I, onResult: (O) -> Unit) {
        var launcher: ActivityResultLauncher<I>? = null
        launcher = activity.activityResultRegistry.register("ChoiceDialog#" + System.nanoTime(), contract) {
            launcher?.unregister()
            onResult(it)
        }
        launcher.launch(input)
    }

    private fun save(type: Int, write: (java.io.OutputStream) -> Unit) {
        val file = File(activity.cacheDir, "choice_${System.currentTimeMillis()}.jpg")
        try {
            file.outputStream().use(write)
        } catch (e: IOException) {
            file.delete()
            return
        }
        listener.onPhotoSelected(type, file.absolutePath)
    }
}
