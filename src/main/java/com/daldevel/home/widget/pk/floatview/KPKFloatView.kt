/*
 * Floating PK widget showing two avatars, two seek bars and a countdown text over a draggable,
 * edge-snapping base. The constructor inflates the layout and checks each required view in turn.
 * If any view is absent, it throws with that view's resource name. After construction, callers
 * push progress, countdown state and avatar URLs into the bound views, and a tap becomes an
 * ordinary click.
 */
package com.daldevel.home.widget.pk.floatview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import ui.binding.KpkBinding
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.home.R
import com.daldevel.home.widget.NoSildeSeekBar
import app.util.click.ImageLoader
import androidx.viewbinding.ViewBindings

/**
 * 最小化房间pk悬浮
 */
class KPKFloatView : BaseFloatView {

    /**
     * Returns 1, unlike the DEFAULT_TYPE returned by the other float views.
     */
    override fun getLayoutParamsType(): Int {
        return 1
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val min = LayoutInflater.from(context).inflate(R.layout.layout_kpk_min_view, this, false)
        addView(min)
        // id is updated before each lookup, so the exception names the first missing view.
        var id = R.id.iv_left_min_head
        val leftHead = ViewBindings.findChildViewById(min, id) as ShapeableImageView?
        if (leftHead != null) {
            id = R.id.iv_right_min_head
            val rightHead = ViewBindings.findChildViewById(min, id) as ShapeableImageView?
            if (rightHead != null) {
                val rootLayout = min as RelativeLayout
                id = R.id.seek_min_result_progress
                val resultProgress = ViewBindings.findChildViewById(min, id) as NoSildeSeekBar?
                if (resultProgress != null) {
                    id = R.id.seek_min_thumb
                    val thumb = ViewBindings.findChildViewById(min, id) as NoSildeSeekBar?
                    if (thumb != null) {
                        id = R.id.tv_min_dowm
                        val minDown = ViewBindings.findChildViewById(min, id) as TextView?
                        if (minDown != null) {
                            binding = KpkBinding(rootLayout, leftHead, rightHead, resultProgress, thumb, minDown)
                            return
                        }
                    }
                }
            }
        }
        val resourceName = min.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Taps become a normal click so that listeners set on this view run.
     */
    override fun onTapped() {
        performClick()
    }

    /**
     * Assigned once in the constructor. Every path that would leave it unassigned throws instead.
     */
    private val binding: KpkBinding?

    private val mBinding: KpkBinding
        get() = binding!!

    /**
     * Both bars receive the same progress value.
     */
    fun updateProgress(progress: Int) {
        mBinding.seekMinResultProgress.progress = progress
        mBinding.seekMinThumb.progress = progress
    }

    fun setVisibleMinDown(visible: Int) {
        mBinding.tvMinDowm.visibility = visible
    }

    fun setMinDownTime(time: String) {
        mBinding.tvMinDowm.text = time
    }

    /**
     * me fills the left avatar and right fills the right one. Either may be null and is passed
     * as-is to ImageLoader.
     */
    fun setAvatars(me: String?, right: String?) {
        ImageLoader.loadAvatar(mBinding.ivLeftMinHead, me)
        ImageLoader.loadAvatar(mBinding.ivRightMinHead, right)
    }

}
