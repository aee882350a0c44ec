/*
 * Debounced click handler for the close icon of MinRoomFloatView. It runs the view's
 * closeRoomListener, or does nothing when none is set. Clicks within 800 ms of the last recorded
 * one are dropped unless the icon is Checkable.
 */
package com.daldevel.home.widget.pk.floatview

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import app.util.click.getClickTime
import app.util.click.setClickTime

class CloseClickListener(private val target: ImageView, private val floatView: MinRoomFloatView) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val nowTime = System.currentTimeMillis()
        // 800ms 内防重复点击
        if (nowTime - target.getClickTime() > 800 || target is Checkable) {
            setClickTime(nowTime, target)

            floatView.closeRoomListener?.invoke()
        }
    }
}
