/*
 * Copies text to the system clipboard as plain text, using the context held by BaseApplication;
 * null or empty text is ignored.
 */
package com.daldevel.yybase.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import base.BaseApplication

object ClipboardUtils {
    @JvmStatic
    fun copyToClipboard(text: String?) {
        if (!text.isNullOrEmpty()) {
            // 获取系统剪贴板服务
            val clipboard =
                BaseApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建一ClipData对象并将其添加到剪贴板中
            val clip: ClipData = ClipData.newPlainText("", text)
            // Replaces whatever clip was there before, with an empty label.
            clipboard.setPrimaryClip(clip)
        }

    }
}
