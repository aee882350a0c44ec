package upload

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import app.upload.SlimListener
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import java.io.File
import java.util.concurrent.Executors

/**
 * Uploads picked images to the app's own server (POST /file/upload under the base URL the app's
 * Retrofit uses) on a background thread; the listener hears on the main thread. `type` says what
 * the image is for (1 photo/union avatar, 2 user avatar, 3 web page image).
 */
object SlimConfig {
    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    /** Uploads the file as it is; onSuccess gets the stored key in the "key?ixlatro" form. */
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

    private fun send(type: Int, file: File, listener: SlimListener) {
        try {
            val url = System.getProperty("service.url", "https://www.service.example").toHttpUrl().newBuilder()
                .addPathSegments("file/upload").addQueryParameter("type", type.toString())
                .addQueryParameter("name", file.name).build()
            val request = Request.Builder()
                .url(url)
                .post(file.asRequestBody("application/octet-stream".toMediaType()))
                .build()
            val json = client.newCall(request).execute().use { JSONObject(it.body!!.string()) }
            if (json.optInt("code") != 200) {
                main.post { listener.onError(json.optString("message")) }
                return
            }
            val key = json.getJSONObject("data").getString("key")
            main.post { listener.onSuccess("$key?ixlatro") }
        } catch (e: Exception) {
            main.post { listener.onError(e.message) }
        }
    }
}
