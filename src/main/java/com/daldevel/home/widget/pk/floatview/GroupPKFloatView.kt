/*
 * Floating PK widget that inflates its own layout, binds two seek bars and a countdown text, and
 * offers setters for progress, countdown text and countdown visibility. Dragging and edge snapping
 * come from BaseFloatView. A tap is turned into performClick so that click listeners set on this
 * view fire.
 */
package com.daldevel.home.widget.pk.floatview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import ui.binding.GroupPkBinding
import com.daldevel.home.R
import com.daldevel.home.widget.NoSildeSeekBar
import androidx.viewbinding.ViewBindings

/**
 * 最小化房间pk悬浮
 */
class GroupPKFloatView : BaseFloatView {

    override fun getLayoutParamsType(): Int {
        return DEFAULT_TYPE
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated with attachToRoot false to get the layout's root view, which is then added as a
        // child.
        val min = LayoutInflater.from(context).inflate(R.layout.layout_group_min_view, this, false)
        addView(min)
        val rootLayout = min as RelativeLayout
        // Each lookup updates id, so when one fails the exception names that ID. binding is
        // assigned only when all three views exist.
        var id = R.id.seek_min_result_progress
        val resultProgress = ViewBindings.findChildViewById(min, id) as NoSildeSeekBar?
        if (resultProgress != null) {
            id = R.id.seek_min_thumb
            val thumb = ViewBindings.findChildViewById(min, id) as NoSildeSeekBar?
            if (thumb != null) {
                id = R.id.tv_min_dowm
                val minDown = ViewBindings.findChildViewById(min, id) as TextView?
                if (minDown != null) {
                    binding = GroupPkBinding(rootLayout, resultProgress, thumb, minDown)
                    return
                }
            }
        }
        val resourceName = min.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onTapped() {
        performClick()
    }

    private val binding: GroupPkBinding?

    private val mBinding: GroupPkBinding
        get() = binding!!

    /**
     * Both seek bars are set to the same value so they stay in step.
     */
    fun updateProgress(progress: Int) {
        mBinding.seekMinResultProgress.progress = progress
        mBinding.seekMinThumb.progress = progress
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun setVisibleMinDown(visible: Int) {
        mBinding.tvMinDowm.visibility = visible
    }

    fun setMinDownTime(time: String) {
        mBinding.tvMinDowm.text = time
    }
}
