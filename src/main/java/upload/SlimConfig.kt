package upload

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Base64
import app.callback.TaggedCallback
import app.ixlatro.IxlaTroCallbackTask
import app.upload.SlimListener
import com.qiniu.android.common.FixedZone
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import org.json.JSONObject
import java.io.File
import java.net.URI
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Uploads picked images to the object storage (Qiniu) one at a time on a background thread; the
 * listener hears through IxlaTroCallbackTask on the main thread, with the stored key in the
 * "key?ixlatro" form. `type` says what the image is for (1 photo/union avatar, 2 user avatar, 3 web
 * page image) and is the key's folder. The storage's upload address, bucket and keys are settings
 * (upload.url, upload.bucket, upload.accessKey, upload.secretKey).
 */
object SlimConfig {
    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    // Made for the storage address set now, and again when the setting changes (a new server replacement)
    private var managerUrl: String? = null
    private var uploadManager: UploadManager? = null
    private val manager: UploadManager
        get() {
            val url = System.getProperty("upload.url")
            if (uploadManager == null || url != managerUrl) {
                managerUrl = url
                uploadManager = UploadManager(
                    if (url == null) Configuration.Builder().build()
                    else URI(url).let { Configuration.Builder().zone(FixedZone(arrayOf(it.authority))).useHttps(it.scheme == "https").build() }
                )
            }
            return uploadManager!!
        }

    /** Uploads the file as it is. */
    fun upload(type: Int, file: File, listener: SlimListener) {
        executor.execute { send(type, file, listener) }
    }

    /** Shrinks the image to at most 1920 px a side as an 80% JPEG, then uploads it. */
    fun compress(type: Int, file: File, listener: SlimListener) {
        executor.execute {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.path, bounds)
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1920) sample *= 2
            val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            if (bitmap == null) {
                main.post { listener.onError("不是图片") }
                return@execute
            }
            val out = File.createTempFile("slim", ".jpg")
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            send(type, out, listener)
            out.delete()
        }
    }

    /** One upload; the next waits until the listener has heard of this one. */
    private fun send(type: Int, file: File, listener: SlimListener) {
        val latch = CountDownLatch(1)
        val key = "$type/${UUID.randomUUID()}" + if (file.extension.isEmpty()) "" else ".${file.extension}"
        manager.put(file, key, token(), { id: String?, info: ResponseInfo, response: JSONObject? ->
            main.post(IxlaTroCallbackTask(TaggedCallback(0, listener), id.orEmpty(), info, response ?: JSONObject(), latch))
        }, null)
        latch.await()
    }

    /** An upload token for the bucket, valid for an hour: access key, signature and put policy. */
    private fun token(): String {
        val policy = JSONObject().put("scope", System.getProperty("upload.bucket", ""))
            .put("deadline", System.currentTimeMillis() / 1000 + 3600).toString()
        val encoded = Base64.encodeToString(policy.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(System.getProperty("upload.secretKey", "").toByteArray(), "HmacSHA1"))
        val sign = Base64.encodeToString(mac.doFinal(encoded.toByteArray()), Base64.URL_SAFE or Base64.NO_WRAP)
        return "${System.getProperty("upload.accessKey", "")}:$sign:$encoded"
    }
}
