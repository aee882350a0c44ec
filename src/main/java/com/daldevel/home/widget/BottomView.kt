/*
 * A bottom action bar for a room screen. It inflates its own layout, builds the binding by hand,
 * and forwards each button's click to one BottomViewListener after a shared debounce check. Public
 * setters update the mic icons, the send-message button and the unread-message mark. The shake
 * animation is cached in a field and released on detach. Clicks made before setBottomViewListener
 * is called are dropped.
 */
package com.daldevel.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.core.App
import com.google.android.material.button.MaterialButton
import com.daldevel.home.R
import com.daldevel.yybase.ktx.setVisible
import databinding.BottomViewBinding
import room.features.RoomState
import app.util.click.getClickTime
import app.util.click.setClickTime

class BottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    /**
     * Each callback is fired by exactly one button's click handler in init, and only after
     * acceptClick lets the click through.
     */
    interface BottomViewListener {
        fun onSendMsgClick() //聊天输入
        fun onMicClick() //闭麦开麦
        fun onGiftClick() //礼物
        fun onFaceClick() //表情
        fun onChatLayoutClick()
        fun onRemoteMicClick() //远端闭麦开麦
        fun onChatClick()
    }

    private val binding: BottomViewBinding
    private var listener: BottomViewListener? = null
    /**
     * Loaded on the first showRoomMsgMark(true) and reused after that; onDetachedFromWindow
     * cancels it and sets it back to null.
     */
    private var shakeAnimation: Animation? = null //震动动画
    init {
        // The view is inflated with attachToRoot false and then added explicitly. The layout root
        // must be a LinearLayout, because the binding constructor below casts it; any other root
        // type throws ClassCastException.
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.layout_bottom_view,
            this,
            false
        )
        addView(contentView)
        // Each lookup throws the exception built by missingView, naming the absent id. A layout
        // that lacks any one of these views fails while the view is being constructed.
        val icMeun = ViewBindings.findChildViewById<MaterialButton>(contentView, R.id.ic_meun)
            ?: throw missingView(contentView, R.id.ic_meun)
        val iconRoomFace = ViewBindings.findChildViewById<MaterialButton>(contentView, R.id.icon_room_face)
            ?: throw missingView(contentView, R.id.icon_room_face)
        val iconRoomOpenMic = ViewBindings.findChildViewById<ImageView>(contentView, R.id.icon_room_open_mic)
            ?: throw missingView(contentView, R.id.icon_room_open_mic)
        val iconRoomSendGift = ViewBindings.findChildViewById<MaterialButton>(contentView, R.id.icon_room_send_gift)
            ?: throw missingView(contentView, R.id.icon_room_send_gift)
        val ivRoomChat = ViewBindings.findChildViewById<MaterialButton>(contentView, R.id.iv_room_chat)
            ?: throw missingView(contentView, R.id.iv_room_chat)
        val ivRoomMsgMark = ViewBindings.findChildViewById<ImageView>(contentView, R.id.iv_room_msg_mark)
            ?: throw missingView(contentView, R.id.iv_room_msg_mark)
        val ivRoomOpenRemoteMic = ViewBindings.findChildViewById<ImageView>(contentView, R.id.iv_room_open_remote_mic)
            ?: throw missingView(contentView, R.id.iv_room_open_remote_mic)
        val rlRoomChat = ViewBindings.findChildViewById<FrameLayout>(contentView, R.id.rl_room_chat)
            ?: throw missingView(contentView, R.id.rl_room_chat)
        val tvRoomSendMsg = ViewBindings.findChildViewById<MaterialButton>(contentView, R.id.tv_room_send_msg)
            ?: throw missingView(contentView, R.id.tv_room_send_msg)
        binding = BottomViewBinding(
            contentView as LinearLayout,
            icMeun,
            iconRoomFace,
            iconRoomOpenMic,
            iconRoomSendGift,
            ivRoomChat,
            ivRoomMsgMark,
            ivRoomOpenRemoteMic,
            rlRoomChat,
            tvRoomSendMsg
        )
        // Starts with the closed-mic icon. The send-message button follows the current room: it is
        // enabled only when publicChatSwitch is 0. With no current room, the button keeps whatever
        // state the layout gives it.
        setMicBtnEnable(false)
        setMicBtnOpen(false)
        RoomState.currentRoom?.let {
            setInputMsgBtnEnable(it.publicChatSwitch == 0)
        }

        // Each handler checks acceptClick first. A rejected click is dropped. An accepted click
        // still records its time even when no listener is set yet.
        binding.iconRoomOpenMic.setOnClickListener {
            if (acceptClick(binding.iconRoomOpenMic)) {
                if (listener != null) {
                    listener!!.onMicClick()
                }
            }
        }
        binding.tvRoomSendMsg.setOnClickListener {
            if (acceptClick(binding.tvRoomSendMsg)) {
                if (listener != null) {
                    listener!!.onSendMsgClick()
                }
            }
        }
        binding.iconRoomFace.setOnClickListener {
            if (acceptClick(binding.iconRoomFace)) {
                if (listener != null) {
                    listener!!.onFaceClick()
                }
            }
        }
        binding.iconRoomSendGift.setOnClickListener {
            if (acceptClick(binding.iconRoomSendGift)) {
                if (listener != null) {
                    listener!!.onGiftClick()
                }
            }
        }
        binding.ivRoomOpenRemoteMic.setOnClickListener {
            if (acceptClick(binding.ivRoomOpenRemoteMic)) {
                if (listener != null) {
                    listener!!.onRemoteMicClick()
                }
            }
        }
        // The chat icon reports onChatLayoutClick, while the menu button at ic_meun reports
        // onChatClick.
        binding.ivRoomChat.setOnClickListener {
            if (acceptClick(binding.ivRoomChat)) {
                if (listener != null) {
                    listener!!.onChatLayoutClick()
                }
            }
        }
        binding.icMeun.setOnClickListener {
            if (acceptClick(binding.icMeun)) {
                if (listener != null) {
                    listener!!.onChatClick()
                }
            }
        }
    }

    /**
     * getResourceName throws Resources.NotFoundException if the id is not a known resource.
     */
    private fun missingView(contentView: View, id: Int): NullPointerException {
        val resourceName = contentView.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $resourceName")
    }

    // Ignores a click that follows the previous one on the same view within 800 ms, except on checkable views
    private fun acceptClick(view: View): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: the last accepted click was at 1000 ms. A click at 1500 ms (gap 500) is
        // rejected and the stored time stays 1000, so a click at 1900 ms (gap 900) is accepted.
        // MaterialButton implements Checkable, so the MaterialButton views here always pass; only
        // the ImageView buttons are throttled.
        if (currentTimeMillis - getClickTime(view) > 800L || view is Checkable) {
            setClickTime(currentTimeMillis, view)
            return true
        }
        return false
    }

    fun setShowMicBottom(show: Boolean) {
        binding.iconRoomOpenMic.setVisible(show)
    }

    /**
     * The shake runs on the chat container only when showing. Hiding only hides the mark and does
     * not stop an animation that is already running.
     */
    fun showRoomMsgMark(show: Boolean) {
        if (show) {
            if (shakeAnimation == null) shakeAnimation = AnimationUtils.loadAnimation(
                context,
                R.anim.shake
            )
            binding.rlRoomChat.startAnimation(shakeAnimation)
        }
        binding.ivRoomMsgMark.setVisible(show)
    }

    /**
     * The enabled state, text colour and label change together. The colour is resolved through the
     * app session context rather than this view's context.
     */
    fun setInputMsgBtnEnable(enable: Boolean) {
        binding.tvRoomSendMsg.isEnabled = enable
        binding.tvRoomSendMsg.setTextColor(
            ContextCompat.getColor(
                App.Session.getContext(),
                if (enable) R.color.home_color_96FFFFFF else R.color.home_color_96A0A0A0
            )
        )
        binding.tvRoomSendMsg.text = if (enable) "打招呼~" else "已关闭"
    }


    /**
     * Clearing the field makes the next showRoomMsgMark(true) load a fresh animation.
     */
    override fun onDetachedFromWindow() {
        if (shakeAnimation != null) {
            shakeAnimation?.cancel()
            shakeAnimation = null
        }
        super.onDetachedFromWindow()
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setBottomViewListener(wrapper: BottomViewListener) {
        this.listener = wrapper
    }

    /**
     * Changes only whether the mic icon handles clicks; its image is set separately through
     * setMicBtnOpen.
     */
    fun setMicBtnEnable(enable: Boolean) {
        binding.iconRoomOpenMic.isClickable = enable
    }

    fun setMicBtnOpen(open: Boolean) {
        binding.iconRoomOpenMic.setImageResource(
            if (open) R.mipmap.sy_ic_room_view_open_mic else R.mipmap.sy_ic_room_view_close_mic
        )

    }

    fun setRemoteMuteOpen(open: Boolean) {
        binding.ivRoomOpenRemoteMic.setImageResource(
            if (open) R.mipmap.sy_ic_room_view_remote_mute_open else R.mipmap.sy_ic_room_view_remote_mute_close
        )
    }
}
