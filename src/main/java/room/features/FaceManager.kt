/*
 * Keeps the face pack list and its extracted images in step with each other. On first use it loads
 * the list saved in MMKV, creates the faces directory and points each face at its image folder.
 * updateFaces takes a new JSON list and then either downloads face9.zip or reuses or extracts what
 * is already on disk; a successful download extracts into faces/<version>. The list is written
 * back to MMKV only after a full extraction, and fixPicturePaths runs last on each path so that
 * picturesRootDirectory matches the folder on disk.
 */
package room.features

import app.core.App
import app.download.DownloadHelper
import app.download.DownloadHelper.DownloadCallback
import app.util.click.ImageLoader
import com.daldevel.home.bean.FaceListInfo
import com.tencent.mmkv.MMKV
import json.GsonHolder
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * 表情包管理器：负责表情列表的 MMKV 持久化、下载 face9.zip 以及解压，
 * 并在初始化时加载 MMKV 中已存的表情列表。
 */
object FaceManager {

    /**
     * Set once in init as <filesDir>/faces; each version is extracted into a subfolder named by
     * its version number.
     */
    val facesDir: File
    val facesZip: File
    /**
     * Assigned only in init, from MMKV, and never reassigned, so version checks in updateFaces
     * always compare against the list loaded at startup.
     */
    val cachedFaces: FaceListInfo?

    var downloading: Boolean = false
    /**
     * Holds the last list parsed by updateFaces. The download callback extracts this one, so a
     * later updateFaces call made before the download ends changes what gets extracted.
     */
    var pendingFaces: FaceListInfo? = null
    /**
     * Raw JSON from the last updateFaces call, null or empty included; extractFaces saves it to
     * MMKV only when it is non-empty.
     */
    var facesJson: String? = null

    init {
        // An absent key decodes to the empty default, so having no saved list leaves cachedFaces
        // null; a parse exception also yields null.
        val encrypted = MMKV.defaultMMKV()?.decodeString("FACE_ENCRYP", "")
        cachedFaces = try {
            if (!encrypted.isNullOrEmpty()) {
                GsonHolder.gson.fromJson(encrypted, FaceListInfo::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        val context = App.Session.getContext()
        facesDir = File(context.filesDir.absolutePath + "/faces")
        facesZip = File(facesDir.absolutePath + "/face.zip")
        if (!facesDir.exists()) {
            facesDir.mkdirs()
        }
        // Runs after facesDir is assigned, because fixPicturePaths reads it.
        fixPicturePaths(cachedFaces)
    }

    fun hasFaces(faceList: FaceListInfo?): Boolean {
        return faceList != null && !faceList.getFaces().isNullOrEmpty()
    }

    /**
     * onSuccess extracts pendingFaces rather than the list active when the download started; both
     * methods clear downloading so a later download can start.
     */
    class FaceDownloadCallback : DownloadCallback {
        override fun onSuccess(file: File) {
            extractFaces(pendingFaces)
            downloading = false
        }

        override fun onFailure2() {
            downloading = false
        }
    }

    fun downloadFacesZip() {
        // The flag blocks a second download while one is running.
        if (downloading) return
        downloading = true
        // An old zip is removed so the download writes a fresh file; when there is no zip, the
        // parent folder is created if missing.
        if (facesZip.exists()) {
            facesZip.delete()
        } else if (!facesZip.parentFile.exists()) {
            facesZip.parentFile.mkdirs()
        }
        val url = ImageLoader.baseUrl + "face9.zip"
        val path = facesZip.absolutePath
        DownloadHelper.downloadFile(url, path, FaceDownloadCallback())
    }

    fun updateFaces(newFaces: String?) {
        facesJson = newFaces
        if (newFaces == null || newFaces.isEmpty()) return
        if (!facesDir.exists()) {
            facesDir.mkdirs()
        }
        pendingFaces = GsonHolder.gson.fromJson(newFaces, FaceListInfo::class.java)
        if (pendingFaces == null) return
        // Example: cached version 3 and new version 5 start a download, while equal versions reuse
        // or extract from the local zip. A missing pending version counts as 0.
        val needsDownload = cachedFaces == null ||
                (cachedFaces!!.getVersion() < (pendingFaces?.getVersion() ?: 0))
        if (needsDownload) {
            downloadFacesZip()
            return
        }
        val faceDir = File(facesDir.absolutePath + "/" + pendingFaces?.getVersion().toString())
        // list() is null for a path that exists but cannot be listed, which ends here without
        // extraction. A missing version directory falls through to extraction.
        if (faceDir.exists() && faceDir.list() == null) return
        // A non-empty version folder is taken as already extracted, so only the paths are set; an
        // empty folder falls through to extraction.
        if (faceDir.exists()) {
            val files = faceDir.list()
            if (files != null && files.isNotEmpty()) {
                fixPicturePaths(pendingFaces)
                return
            }
        }
        extractFaces(pendingFaces)
    }

    fun extractFaces(faceList: FaceListInfo?) {
        // Needs a zip already on disk; without one, updateFaces for a same-version list sets no
        // paths.
        if (!facesZip.exists() || faceList == null) return
        var zis: ZipInputStream? = null
        try {
            zis = ZipInputStream(FileInputStream(facesZip))
            val bin = BufferedInputStream(zis)
            val ouDir = facesDir.absolutePath + "/" + faceList.getVersion()
            // Canonical root with a trailing separator; entries whose canonical path leaves it,
            // such as names containing "../", are skipped.
            val outRoot = File(ouDir).canonicalPath + File.separator
            // 读完最后一个条目后 nextEntry 为 null，循环由此结束
            while (true) {
                val entry: ZipEntry = zis.nextEntry ?: break
                if (entry.isDirectory) {
                    val dir = File(ouDir, entry.name)
                    if (!dir.canonicalPath.startsWith(outRoot)) continue
                    if (dir.exists() && dir.isFile && dir.delete()) {
                        dir.mkdirs()
                    }
                    continue
                }
                val file = File(ouDir, entry.name)
                if (!file.canonicalPath.startsWith(outRoot)) continue
                if (!file.exists()) {
                    File(file.parent).mkdirs()
                } else if (file.exists() && file.isFile && file.length() > 0) {
                    continue
                }
                val fos = FileOutputStream(file)
                val bos = BufferedOutputStream(fos)
                try {
                    while (true) {
                        // Copies the current entry byte by byte; -1 marks the end of this entry,
                        // not of the archive.
                        val b = bin.read()
                        if (b == -1) break
                        bos.write(b)
                    }
                    bos.close()
                } catch (e: Exception) {
                    // A partly written file would count as extracted on later runs.
                    fos.close()
                    file.delete()
                    throw e
                }
                fos.close()
            }
            // The list is saved to MMKV and paths fixed only here, after the last entry.
            if (facesJson != null && facesJson!!.isNotEmpty()) {
                val encryptString = facesJson ?: ""
                MMKV.defaultMMKV()?.encode("FACE_ENCRYP", encryptString)
            }
            fixPicturePaths(faceList)
        } catch (e: Exception) {
            // After a failure, MMKV and the face paths stay unchanged.
            e.printStackTrace()
        } finally {
            zis?.close()
        }
    }

    fun fixPicturePaths(faceList: FaceListInfo?) {
        faceList?.let {
            var faces = File(facesDir.absolutePath + "/" + it.getVersion())
            if (!faces.exists()) return
            val list = faces.listFiles()
            if (list != null && list.isNotEmpty()) {
                // list() is null for a plain file, so the first child must be a non-empty folder.
                // Example: if faces/5 holds only the folder face9 with images, the root becomes
                // faces/5/face9; with several children it stays faces/5.
                val items = list[0].list()
                if (items != null && items.isNotEmpty()) {
                    if (list.size == 1) {
                        faces = list[0]
                    }
                    it.getFaces().forEach { face ->
                        face.picturesRootDirectory = faces.absolutePath
                    }
                }
            }
        }
    }
}
