/*
 * Runs one UI action on a captured value, chosen by type. Type 0 sets a SideSheetBehavior's state,
 * type 1 scrolls a ChatMessageListView to a position, and any other type shows source as toast
 * text, with value as the duration. The source must be the type its branch casts to, or run throws
 * ClassCastException.
 */
package ui.dispatch

import android.os.Build
import android.widget.Toast
import app.core.App
import com.google.android.material.sidesheet.SideSheetBehavior
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView
import com.daldevel.yybase.utils.ToastUtils2

class UiRunnable(
    private val value: Int,
    private val type: Int,
    private val source: Any
) : Runnable {


    override fun run() {
        when (type) {
            0 -> {
                (source as SideSheetBehavior<*>).state = value
            }
            1 -> {
                (source as ChatMessageListView).scrollToPosition(value)
            }
            else -> {
                val text = source as String
                if (Build.VERSION.SDK_INT < 28) {
                    // 旧系统复用同一个 Toast，只更新时长和文字
                    val toast = ToastUtils2.toast
                    if (toast != null) {
                        toast.duration = value
                        ToastUtils2.toast?.setText(text)
                    } else {
                        ToastUtils2.toast = Toast.makeText(App.Session.getContext(), text, value)
                    }
                } else {
                    // On API 28 and above, the old toast is cancelled and a new one is made on
                    // every call.
                    val toast = ToastUtils2.toast
                    if (toast != null) {
                        toast.cancel()
                        ToastUtils2.toast = null
                    }
                    ToastUtils2.toast = Toast.makeText(App.Session.getContext(), text, value)
                }
                // Shows whichever toast the branch left in ToastUtils2.
                ToastUtils2.toast?.show()
            }
        }
    }


}
