/*
 * Attached once to the home room avatar strip. super clears the offsets first, then every item
 * gets the same -8dp right offset, converted through DimenUtils on each call.
 */
package app.home.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import annotation.loader.DimenUtils

class SpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Negative right offset lets neighbouring items overlap
        outRect.right = DimenUtils.dp(-8)
    }
}
