/*
 * Debounced handler for the mute icon of MinRoomFloatView. It flips ZegoAudioRoomManager's remote
 * mute, then reads the flag back and marks the icon selected when audio is not muted. Clicks
 * within 800 ms of the last recorded one are dropped unless the icon is Checkable.
 */
package com.daldevel.home.widget.pk.floatview

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.daldevel.home.manager.zego.ZegoAudioRoomManager
import com.daldevel.home.widget.pk.floatview.MinRoomFloatView.Companion.bindingOf
import app.util.click.getClickTime
import app.util.click.setClickTime

class MuteClickListener(private val target: ImageView, private val floatView: MinRoomFloatView) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val nowTime = System.currentTimeMillis()
        // 800ms 内防重复点击
        if (nowTime - target.getClickTime() > 800 || target is Checkable) {
            setClickTime(nowTime, target)

            val manager = ZegoAudioRoomManager
            manager.setZERemoteMute(!manager.isRemoteMute)
            // isRemoteMute is read again after the call, so the icon shows the manager's resulting
            // state. Example: starting unmuted, setZERemoteMute(true) is called and, if it takes
            // effect, the icon becomes unselected.
            floatView.bindingOf().ivCloseVoice.isSelected = !manager.isRemoteMute
        }
    }
}
