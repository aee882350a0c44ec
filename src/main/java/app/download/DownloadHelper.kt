/*
 * Downloads an app update in two ways: downloadFile streams an http URL to a given path with
 * OkHttp and reports through DownloadCallback, and startDownload hands an APK to the system
 * DownloadManager, then calls installApk once the completion broadcast reports success. For the
 * DownloadManager path, startDownload sets the shared downloadId, receiver and observer. The
 * receiver and DownloadObserver read downloadId, and the receiver clears all three after the
 * matching completion. Only one DownloadManager download is tracked at a time, because each
 * startDownload overwrites downloadId.
 */
package app.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import app.core.App
import com.tencent.mmkv.MMKV
import extensions.registerReceiverCompat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object DownloadHelper {

    /**
     * Obtained from the application context when the object is first accessed, and shared by
     * DownloadObserver and the completion receiver for status queries.
     */
    val downloadManager: DownloadManager = (App.context.getSystemService(Context.DOWNLOAD_SERVICE)) as DownloadManager


    // 下载控制变量
    private var downloadId: Long = -1 // 下载任务ID
    /**
     * Non-null only from the first startDownload until the matching completion broadcast; the null
     * check in startDownload keeps it from being registered twice.
     */
    private var receiver: BroadcastReceiver? = null // 下载广播接收器
    /**
     * Base of the change URIs this app's downloads produce; each notification URI is compared with
     * this base plus "/" plus the id.
     */
    private const val downloadsUri = "content://downloads/my_downloads" // 下载Uri
    /**
     * Set only when startDownload is called with observe true, and unregistered by the completion
     * receiver.
     */
    private var observer: DownloadObserver? = null // 进度监听

    /**
     * Both methods are invoked on OkHttp's callback thread (or on the caller's thread for a
     * rejected URL), not on the main thread.
     */
    interface DownloadCallback {
        fun onSuccess(file: File)
        fun onFailure2()
    }

    /**
     * Turns content-change notifications for one DownloadManager entry into percentages by
     * querying its byte counts on each change; with no Handler, the listener is not posted to the
     * main thread.
     */
    class DownloadObserver(
        private val downloadId: Long,
        private val listener: (Int) -> Unit
    ) : ContentObserver(null) {

        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            uri?.let {
                if (downloadId != -1L && downloadsUri + "/" + downloadId == uri.toString()) {
                    val query = DownloadManager.Query().setFilterById(downloadId)
                    val cursor = downloadManager.query(query)
                    cursor?.use {
                        if (it.moveToFirst()) {
                            val downloadedBytes =
                                it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                            val totalBytes =
                                it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                            // Skips the report while the total size is not yet positive, which
                            // also avoids dividing by zero.
                            if (totalBytes > 0) {
                                // Example: 1,500,000 of 6,000,000 bytes gives 0.25 * 100 = 25.
                                val progress = (downloadedBytes.toFloat() / totalBytes * 100).toInt()
                                listener.invoke(progress)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared client with a 15 second connect timeout; the other timeouts keep OkHttp defaults.
     */
    private val client = OkHttpClient().newBuilder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .build()

    // 下载文件函数
    fun downloadFile(
        fileUrl: String,
        savePath: String,
        callback: DownloadCallback?
    ) {
        // Rejects empty URLs and anything not starting with "http" (https also passes), reporting
        // failure synchronously before any request exists.
        if (fileUrl.isEmpty() || !fileUrl.startsWith("http")) {
            callback?.onFailure2()
            return
        }
        val request = Request.Builder()
            .url(fileUrl)
            .build()
        // enqueue returns at once; the result arrives later on an OkHttp worker thread through one
        // of the two methods below.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.message
                e.printStackTrace()
                callback?.onFailure2()
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is never read on this path, so the response is closed here.
                if (!response.isSuccessful) {
                    response.close()
                    callback?.onFailure2()
                    return
                }
                // Copies the body in 4 KB chunks; FileOutputStream creates or truncates the file
                // at savePath.
                val buffer = ByteArray(4096)
                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null
                try {
                    inputStream = response.body!!.byteStream()
                    val file = File(savePath)
                    outputStream = FileOutputStream(file)
                    var count: Int
                    // read returns -1 at the end of the stream, and each write uses only count
                    // bytes, so a short final read adds no stale buffer bytes.
                    while (inputStream.read(buffer).also { count = it } != -1) {
                        outputStream.write(buffer, 0, count)
                    }
                    outputStream.flush()
                    // onSuccess runs inside the try, so an exception thrown by the callback itself
                    // also leads to onFailure2.
                    callback?.onSuccess(file)
                } catch (e: Exception) {
                    e.message
                    e.printStackTrace()
                    callback?.onFailure2()
                } finally {
                    // Each stream is closed in its own try, so a failure closing the input still
                    // lets the output close.
                    try {
                        inputStream?.close()
                    } catch (_: IOException) {
                    }
                    try {
                        outputStream?.close()
                    } catch (_: IOException) {
                    }
                }
            }
        })
    }

    // 安装APK文件
    fun installApk(context: Context, apkFile: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.action = Intent.ACTION_VIEW
        // NEW_TASK lets this start from a non-activity context, such as the completion receiver's.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // getUriForFile throws if apkFile lies outside the paths configured for the provider with
        // this authority.
        val apkUri = FileProvider.getUriForFile(
            context,
            App.context.packageName + ".fileprovider",
            apkFile
        )
        // Grants the installer read access to the content URI, since it receives no file path.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }

    /**
     * Downloads demo_<versionId>.apk into the app's external Downloads directory and installs it
     * on completion; listener receives progress only when observe is true.
     */
    fun startDownload(context: Context, downloadUrl: String?, versionId: String,observe: Boolean,  listener: (Int) -> Unit
    ) {
        val file =
            File(
                App.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath,
                "demo_$versionId.apk"
            )
        // A non-empty file from an earlier download of the same versionId is installed directly,
        // skipping receiver registration and the download.
        if (file.exists()&& file.length()>0) {
            installApk(context, file)
            return
        }

        // 注册广播监听下载完成和通知点击
        if (receiver == null) {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val action = intent.action ?: return
                    when (action) {
                        DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                            // Ignores completions of other downloads from this app.
                            if (id == downloadId) {
                                val mmkv = MMKV.defaultMMKV()
                                // Stores the completed id in MMKV under DOWNLOADAPKID before the
                                // status check, so this happens whether or not the download
                                // succeeded.
                                mmkv?.encode("DOWNLOADAPKID", id)
                                // 下载完成后安装APK
                                val apkFile =
                                    File(
                                        App.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath,
                                        "demo_$versionId.apk"
                                    )
                                // Completion is also broadcast for failed downloads, so the status
                                // column is checked; a null cursor or a missing row counts as not
                                // successful.
                                val succeeded = downloadManager.query(DownloadManager.Query().setFilterById(id))?.use {
                                    it.moveToFirst() && it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
                                } == true
                                if (succeeded) {
                                    installApk(
                                        context,
                                        apkFile
                                    )
                                }
                                // Reset and unregistration run whether or not the download
                                // succeeded, so the next startDownload registers a fresh receiver.
                                downloadId = -1 // 重置下载ID
                                receiver?.let {
                                    context.unregisterReceiver(it)
                                    receiver = null
                                }
                                observer?.let {
                                    App.context.contentResolver.unregisterContentObserver(
                                        it
                                    )
                                    observer = null
                                }
                            }
                        }

                        DownloadManager.ACTION_NOTIFICATION_CLICKED -> {
                        }
                    }
                }
            }
            // The same receiver is registered for both actions, and the single unregister on
            // completion removes it for both.
            context.registerReceiverCompat(
                receiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
            context.registerReceiverCompat(
                receiver,
                IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED)
            )
        }

        // 如果downloadUrl为空，使用默认URL
        val finalUrl = if (downloadUrl.isNullOrEmpty()) {
            "https://img2.demo.example/demo.apk"
        } else {
            downloadUrl
        }
        // A null or empty downloadUrl is replaced by the fixed default before parsing.
        val uri = finalUrl.toUri()
        // Writes to the same path checked at the start, so a finished download is found by the
        // existence check next time.
        val request = DownloadManager.Request(uri)
            .setTitle("Demo语音安装包")
            .setDescription("正在下载中...")
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(
                App.context,
                Environment.DIRECTORY_DOWNLOADS,
                "demo_$versionId.apk"
            )
        // Overwrites downloadId, so the receiver matches only the latest enqueued download.
        downloadId = downloadManager.enqueue(request)
        // 进度监听
        if (observe) {
            if (observer == null) {
                observer =
                    DownloadObserver(downloadId, listener)
                // Registered on the base URI with descendants, so per-download URIs such as
                // .../my_downloads/42 reach onChange.
                App.context.contentResolver.registerContentObserver(
                    downloadsUri.toUri(),
                    true,
                    observer!!
                )
            }
        }
    }
}
