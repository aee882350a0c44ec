/*
 * A text view that starts folded to FOLDED_LINES lines and switches between folded and fully open
 * on each click. Setting expandState applies the line limit. After each switch, the three optional
 * listeners are told in a fixed order.
 */
package com.daldevel.dynamic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.dynamic.comment.ClickAction

/**
 * Text of a post or comment that folds to a few lines and opens on a tap. expandState is 1 when
 * open and 0 when folded.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun interface OnExpandableListener {
        fun onExpandStateChanged(state: Int)
    }

    fun interface ExpandListener {
        fun onExpand(v: View?)
    }

    private var clickAction: ClickAction? = null
    private var expandableListener: OnExpandableListener? = null
    private var expandListener: ExpandListener? = null

    var expandState: Int = 0
        set(value) {
            field = value
            // Only 1 opens the text; any other value folds it, so 2 also gives 4 lines.
            maxLines = if (value == 1) Int.MAX_VALUE else FOLDED_LINES
        }

    init {
        maxLines = FOLDED_LINES
        // The state already holds its new value when the listeners run: first the ClickAction,
        // then the state listener, then the ExpandListener with the clicked view. A later
        // setOnClickListener on this view replaces the toggle.
        setOnClickListener { v ->
            expandState = if (expandState == 1) 0 else 1
            clickAction?.click()
            expandableListener?.onExpandStateChanged(expandState)
            expandListener?.onExpand(v)
        }
    }

    /**
     * This overload and the next one store into separate fields, so both can be set at once, and
     * passing null clears only its own field.
     */
    fun setOnExpandableListener(listener: ClickAction?) {
        clickAction = listener
    }

    fun setOnExpandableListener(listener: OnExpandableListener?) {
        expandableListener = listener
    }

    fun setExpandListener(listener: ExpandListener?) {
        expandListener = listener
    }

    companion object {
        const val FOLDED_LINES = 4
    }
}
