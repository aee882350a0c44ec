package upload

import app.upload.SlimListener
import java.io.File

/**
 * Stand-in for the app's Qiniu upload wrapper (the Qiniu SDK is not served, and no upload
 * service is run here): every upload ends at once in onError, so the callers' failure path runs.
 * `type` is the upload kind the callers pass (1 family/photo, 2 avatar, 3 web image).
 */
object SlimConfig {
    @JvmStatic
    fun upload(type: Int, file: File, listener: SlimListener) {
        listener.onError("upload service unavailable")
    }

    @JvmStatic
    fun compress(type: Int, file: File, listener: SlimListener) {
        upload(type, file, listener)
    }
}
