/*
 * Floating bubble shown for a minimized room: a rotating room avatar with a mute toggle and a
 * close icon. show works only while RoomState has a current room, and it syncs the mute icon with
 * ZegoAudioRoomManager. hide removes the bubble. A tap reopens MicroRoomActivity for the current
 * room. MuteClickListener flips the remote mute, and CloseClickListener runs closeRoomListener,
 * which the owner must set for close to do anything.
 */
package com.daldevel.home.widget.pk.floatview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import ui.binding.MinRoomBinding
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.home.R
import com.daldevel.home.activity.MicroRoomActivity
import com.daldevel.home.manager.zego.ZegoAudioRoomManager
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import room.features.RoomState
import app.util.click.ImageLoader
import androidx.viewbinding.ViewBindings

/**
 * 最小化房间悬浮
 */
class MinRoomFloatView : BaseFloatView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val min = LayoutInflater.from(context).inflate(R.layout.layout_room_min, this, false)
        addView(min)
        var id = R.id.iv_close_voice
        val closeVoice = ViewBindings.findChildViewById(min, id) as ImageView?
        if (closeVoice != null) {
            id = R.id.iv_close_zego
            val closeZego = ViewBindings.findChildViewById(min, id) as ImageView?
            if (closeZego != null) {
                id = R.id.iv_room_avatar
                val roomAvatar = ViewBindings.findChildViewById(min, id) as ShapeableImageView?
                if (roomAvatar != null) {
                    val rootLayout = min as RelativeLayout
                    // The root layout is passed both as the binding root and as llRoomMin, so show
                    // and hide toggle the whole inflated layout.
                    binding = MinRoomBinding(rootLayout, closeVoice, closeZego, roomAvatar, rootLayout)

                    setOnTouchListener(this)

                    // mBinding is usable here because binding was assigned just above.
                    val closeVoiceView = mBinding.ivCloseVoice
                    closeVoiceView.setOnClickListener(MuteClickListener(closeVoiceView, this))
                    val closeZegoView = mBinding.ivCloseZego
                    closeZegoView.setOnClickListener(CloseClickListener(closeZegoView, this))
                    return
                }
            }
        }
        val resourceName = min.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getLayoutParamsType(): Int {
        return DEFAULT_TYPE
    }

    /**
     * Does nothing when no room is current.
     */
    override fun onTapped() {
        RoomState.currentRoom?.let {
            MicroRoomActivity.Launcher.launch(context, it.uid, false)
        }
    }

    private val binding: MinRoomBinding?

    private val mBinding: MinRoomBinding
        get() = binding!!

    /**
     * Read by CloseClickListener. When it is null, a close tap has no effect. It can also be set
     * through setCloseRoomListener.
     */
    @JvmField
    var closeRoomListener: (() -> Unit)? = null

    fun show(avatar: String) {
        // Without a current room the bubble is left unchanged.
        RoomState.currentRoom ?: return
        mBinding.llRoomMin.visible()
        mBinding.llRoomMin.clearAnimation()

        val animation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim)
        animation.interpolator = LinearInterpolator()
        mBinding.ivRoomAvatar.startAnimation(animation)
        ImageLoader.loadAvatar(mBinding.ivRoomAvatar, avatar)

        // Selected means remote audio is not muted. MuteClickListener follows the same rule.
        mBinding.ivCloseVoice.isSelected = !ZegoAudioRoomManager.isRemoteMute
    }

    fun hide() {
        mBinding.llRoomMin.gone()
        mBinding.llRoomMin.clearAnimation()
    }

    fun setCloseRoomListener(listener: () -> Unit) {
        closeRoomListener = listener
    }

    companion object {
        /**
         * Gives same-package helpers such as MuteClickListener access to the private binding.
         */
        fun MinRoomFloatView.bindingOf(): MinRoomBinding = mBinding
    }
}
