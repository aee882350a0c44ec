package app.lifecycle

import app.core.App
import java.io.File
import java.security.MessageDigest

/**
 * Disk cache of downloaded SVGA files: one file per url under the app's cache dir, named by the
 * url's MD5. A url counts as cached only after its file was written in full (markCached).
 */
object SvgaFileCache {
    private val cached = HashSet<String>()

    fun cacheFile(url: String): File {
        val dir = File(App.Session.getContext().cacheDir, "svga")
        dir.mkdirs()
        val md5 = MessageDigest.getInstance("MD5").digest(url.toByteArray())
            .joinToString("") { "%02x".format(it) }
        return File(dir, "$md5.svga")
    }

    @Synchronized
    fun markCached(url: String) {
        cached.add(url)
    }
}
