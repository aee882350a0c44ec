/*
 * Floating PK widget that lists vote entries in a vertical list next to a countdown text. The
 * constructor inflates the layout, binds the list and the countdown, and attaches a PkVoteAdapter.
 * setData and setTime then update the list and the countdown. Dragging and snapping come from
 * BaseFloatView, and a tap becomes an ordinary click.
 */
package com.daldevel.home.widget.pk.floatview

import app.home.adapter.PkVoteAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.PkBinding
import com.daldevel.home.R
import com.daldevel.home.message.PKAttachment
import com.daldevel.home.widget.NoTouchRecyclerView
import com.daldevel.yangyang.widget.DrawableTextView
import androidx.viewbinding.ViewBindings

/**
 * 最小化房间悬浮
 */
class PKFloatView : BaseFloatView {

    override fun getLayoutParamsType(): Int {
        return DEFAULT_TYPE
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated without attaching, then added as a child. id records the view being looked up,
        // so a missing one is named in the exception.
        val min = LayoutInflater.from(context).inflate(R.layout.layout_pk_min_view, this, false)
        addView(min)
        val rootLayout = min as RelativeLayout
        var id = R.id.rv_min
        val rvMin = ViewBindings.findChildViewById<View>(min, id) as NoTouchRecyclerView?
        if (rvMin != null) {
            id = R.id.tv_countdown_min
            val countdown = ViewBindings.findChildViewById<View>(min, id) as DrawableTextView?
            if (countdown != null) {
                binding = PkBinding(rootLayout, rvMin, countdown)
                adapter = PkVoteAdapter()
                // The layout manager and adapter are set only after binding exists. The adapter is
                // created once and kept for setData.
                mBinding.rvMin.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                mBinding.rvMin.adapter = adapter
                return
            }
        }
        val resourceName = min.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Taps become a normal click so that click listeners set from outside run.
     */
    override fun onTapped() {
        performClick()
    }

    private val adapter: PkVoteAdapter?
    private val binding: PkBinding?

    private val mBinding: PkBinding
        get() = binding!!

    /**
     * The list, including null, is passed straight to the adapter's submitList.
     */
    fun setData(arList: List<PKAttachment.PKUserBean>?) {
        adapter?.submitList(arList)
    }

    fun setTime(text: String) {
        mBinding.tvCountdownMin.text = text
    }
}
