/*
 * Names a file in the app's external downloads directory by the lowercase hex MD5 of the URL's
 * UTF-8 bytes, so one URL always maps to one path.
 */
package app.util.click

import android.os.Environment
import app.core.App
import java.io.File
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * 获取 url 对应的下载文件
 * @param url 网址
 * @return url 网址对应的下载目录中的文件
 */
fun getDownloadFile(url: String) = run {
    val cacheDir = (App.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        ?: throw IllegalStateException("Failed to get external storage  directory null")).absolutePath
    val digest = MessageDigest.getInstance("MD5")
    digest.update(url.toByteArray(Charset.forName("UTF-8")))
    val sb = StringBuilder()
    for (b in digest.digest()) {
        // 获取低八位有效值
        val i = b.toInt() and 0xff
        // 转换十六进制字符串
        var hexString = Integer.toHexString(i)
        // Pads one-digit values, e.g. byte 0x0a gives "a" then "0a", keeping names 32 characters.
        if (hexString.length < 2) { //补0
            hexString = "0" + hexString
        }
        sb.append(hexString)
    }
    File(cacheDir, sb.toString())
}
