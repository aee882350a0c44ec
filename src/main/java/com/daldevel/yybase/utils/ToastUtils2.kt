/*
 * Shows toasts from any thread by posting a UiRunnable to a Handler on the main looper. showToast,
 * the String.toast extension and the top-level postToast all go through postToast, so every path
 * queues its work on the main thread.
 */
package com.daldevel.yybase.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import ui.dispatch.UiRunnable

object ToastUtils2 {
    var toast: Toast? = null
    /**
     * Created on first use; it is bound to the main looper, so posting from a background thread is
     * fine.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun showToast(text: String) {
        postToast(text)
    }

    /**
     * 使用post发送消息
     *
     * @param text 要显示的文本
     */
    @SuppressLint("ShowToast")
    @JvmStatic
    fun postToast(text: String) {
        val task = UiRunnable(0, 2, text)
        handler.post(task)
    }
}

/** Shows this text as a toast, from any thread. */
fun String.toast() = ToastUtils2.postToast(this)

fun postToast(text: String) = ToastUtils2.postToast(text)
