/*
 * Runnable dispatcher that runs one of five actions, chosen by kind, on three positional untyped
 * delegates cast inside each branch. The secondary constructors reorder their arguments into those
 * positions, so any new caller must match the casts in run. The actions are: forward to s_2.d or
 * a_2.c, show a toast, put a bitmap into a memory cache, show a permission description popup, or
 * deliver an HTTP call result.
 */
package com.netease.nimlib.o

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.netease.yunxin.kit.common.ui.utils.ToastUtils
import com.daldevel.yangyang.R
import ui.permission.PermissionInterceptor
import java.io.IOException

/**
 * 派发线程
 */
class w_2(
    val delegate1: Any?,
    val delegate2: Any?,
    val delegate3: Any?,
    val kind: Int
) : Runnable {

    /**
     * 执行运行
     */
    override fun run() {
        when (kind) {
            // Kind 0 passes an s_2 and two strings in stored order.
            0 -> s_2.d(
                delegate1 as s_2?, delegate2 as String?, delegate3 as String?
            )
            // Kind 1 stores its message in delegate2 and its listener in delegate1, which is the
            // reverse of how they appear in the call.
            1 -> com.netease.nimlib.push.net.lbs.a_2.c(
                delegate2 as String?,
                delegate1 as com.netease.nimlib.push.net.lbs.a_2.a_3?,
                delegate3 as Array<Boolean?>?
            )
            2 -> ToastUtils.d(
                delegate1 as Context?,delegate2 as String?,delegate3 as Array<Any?>?
            )
            // Kind 3 stores the bitmap under its key in the cache's b map.
            3 -> (delegate1 as z5.h_2).b
                .put(
                    delegate2 as String?, delegate3 as Bitmap?
                )
            // Kind 4 shows the popup only while the interceptor still flags it as showing and the
            // activity is neither finishing nor destroyed, which avoids attaching a window to a
            // dead activity.
            4->{

                delegate1 as PermissionInterceptor?
                delegate2 as Activity
                delegate3 as ViewGroup
                if (delegate1!!.mShowing&& !(delegate2 as Activity).isFinishing() && !delegate2.isDestroyed()) {
                    val description: CharSequence? = delegate1.mDescription
                    // The popup is built once and reused, and its message text is refreshed on
                    // each run.
                    if ((delegate1 as PermissionInterceptor).popupWindow == null) {
                        // Inflating with attach set to false uses delegate3 only to resolve layout
                        // params, without adding the view to it.
                        val popupView: View = LayoutInflater.from(delegate2).inflate(R.layout.permission_description_popup, delegate3, false)
                        (delegate1 as PermissionInterceptor).popupWindow = PopupWindow(delegate2)

                        (delegate1 as PermissionInterceptor).popupWindow!!.contentView = popupView
                        (delegate1 as PermissionInterceptor).popupWindow!!.width = WindowManager.LayoutParams.MATCH_PARENT
                        (delegate1 as PermissionInterceptor).popupWindow!!.height = WindowManager.LayoutParams.WRAP_CONTENT
                        (delegate1 as PermissionInterceptor).popupWindow!!.setAnimationStyle(android.R.style.Animation_Dialog)
                        (delegate1 as PermissionInterceptor).popupWindow!!.setBackgroundDrawable(ColorDrawable(0x00000000))
                        (delegate1 as PermissionInterceptor).popupWindow!!.isTouchable = true
                        (delegate1 as PermissionInterceptor).popupWindow!!.isOutsideTouchable = true
                    }
                    (delegate1 as PermissionInterceptor).popupWindow!!.contentView.
                    findViewById<TextView>(R.id.tv_permission_description_message)
                        .setText(description)
                    (delegate1 as PermissionInterceptor).popupWindow!!.showAtLocation(delegate3, Gravity.TOP, 0, 0)

                }
            }
            else -> {
                // Any kind other than 0 to 4 is treated as an HTTP call completion. A canceled
                // call reports a failure with an IOException instead of delivering the response.
                val _call = (delegate1 as me.h_2.a_2.a).`this$0`
                if (_call.b.isCanceled) {
                    (delegate2 as me.d_2).a(_call, IOException("Canceled"))
                } else {
                    (delegate2 as me.d_2).b(_call, delegate3 as me.a0_2?)
                }
            }
        }
    }

    /**
     * Builds kind 1, putting the listener first and the message second to match the casts in run.
     */
    constructor(
        message: String?,
        listener: com.netease.nimlib.push.net.lbs.a_2.a_3?,
        latitude: Array<Boolean?>?
    ) : this(listener, message, latitude,1)

    /**
     * Builds kind 3, putting the key in delegate2 and the bitmap in delegate3.
     */
    constructor(
        cache: z5.h_2?,
        icon: Bitmap?,
        key: String?
    ) : this(cache, key, icon,3)

}
