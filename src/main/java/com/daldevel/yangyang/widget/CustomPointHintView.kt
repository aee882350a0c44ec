/*
 * Draws a banner's page points as child views of a horizontal LinearLayout. The pager calls
 * initView with the page count to rebuild the points, then setCurrent on each page change to move
 * the highlight. The only state kept between those calls is the index of the highlighted point.
 */
package com.daldevel.yangyang.widget

import android.content.ContextWrapper
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import com.jude.rollviewpager.HintView

/**
 * A banner's page indicator: one round point per page, the shown page's point in [focusColor],
 * the others in [normalColor].
 */
class CustomPointHintView(
    context: ContextWrapper?,
    private val focusColor: Int,
    private val normalColor: Int
) : LinearLayout(context), HintView {

    /**
     * Index of the point now in focusColor, or -1 when none is; initView resets it because the old
     * points are removed.
     */
    private var current = -1

    override fun initView(length: Int, gravity: Int) {
        removeAllViews()
        current = -1
        orientation = HORIZONTAL
        setGravity(gravity)
        val density = resources.displayMetrics.density
        // Converts dp to pixels and rounds: at density 2.75 a 6 dp point is 16.5 + 0.5 = 17 px,
        // and the 3 dp margin is 8.25 + 0.5, cut to 8 px.
        val size = (6 * density + 0.5f).toInt()
        val margin = (3 * density + 0.5f).toInt()
        val bottom = (8 * density + 0.5f).toInt()
        setPadding(0, 0, 0, bottom)
        for (i in 0 until length) {
            val point = View(context)
            point.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(normalColor)
            }
            val lp = LayoutParams(size, size)
            lp.setMargins(margin, 0, margin, 0)
            addView(point, lp)
        }
    }

    override fun setCurrent(current: Int) {
        // An index outside the drawn points is ignored, so a call before initView, or with a stale
        // index, changes nothing.
        if (current !in 0 until childCount) return
        if (this.current in 0 until childCount) {
            (getChildAt(this.current).background as GradientDrawable).setColor(normalColor)
        }
        (getChildAt(current).background as GradientDrawable).setColor(focusColor)
        this.current = current
    }
}
