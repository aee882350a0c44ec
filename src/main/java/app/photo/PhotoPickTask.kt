package app.photo

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import picker.OnPhotoSelectedListener
import ui.permission.PermissionHelper
import java.io.File
import java.io.IOException

/**
 * "相册": once storage permission is granted, opens the system image chooser (up to maxCount
 * images) and copies each picked image to a local file. The callback is either an
 * OnPhotoSelectedListener (onPhotoSelected per image) or a [FinishListener] (onFinished with the
 * number picked and each file).
 */
class PhotoPickTask(
    private val activity: ComponentActivity,
    private val maxCount: Int,
    private val callback: Any,
) : PermissionHelper.GrantCallback {

    /** Hears each picked image's local file together with how many were picked. */
    interface FinishListener {
        fun onFinished(count: Int, outfile: String?)
    }

    override fun onGranted() {
        // Nothing can be added once the limit is reached.
        if (maxCount <= 0) return
        val key = "PhotoPickTask#" + System.nanoTime()
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
            launcher?.unregister()
            val picked = uris.take(maxCount)
            for (uri in picked) {
                val path = copyToFile(uri) ?: continue
                when (callback) {
                    is OnPhotoSelectedListener -> callback.onPhotoSelected(TYPE_ALBUM, path)
                    else -> (callback as FinishListener).onFinished(picked.size, path)
                }
            }
        }
        launcher.launch("image/*")
    }

    private fun copyToFile(uri: Uri): String? {
        val file = File(activity.cacheDir, "pick_" + System.nanoTime() + ".jpg")
        try {
            val input = activity.contentResolver.openInputStream(uri) ?: return null
            input.use { from -> file.outputStream().use { from.copyTo(it) } }
        } catch (e: IOException) {
            file.delete()
            return null
        }
        return file.path
    }

    companion object {
        /** The source kind passed to onPhotoSelected for an album image. */
        const val TYPE_ALBUM = 2
    }
}
