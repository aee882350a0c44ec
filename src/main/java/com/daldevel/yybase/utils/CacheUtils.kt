package com.daldevel.yybase.utils

import java.io.File

/**
 * The app's cache folders: their size in bytes (every file below, counted once) and clearing
 * everything below them (the folder itself is kept).
 */
object CacheUtils {

    fun getSize(dir: File?): Long {
        if (dir == null || !dir.exists()) return 0L
        if (dir.isFile) return dir.length()
        return dir.listFiles()?.sumOf { getSize(it) } ?: 0L
    }

    fun clear(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
