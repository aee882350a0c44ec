/*
 * Adds 6 dp of space below each item when a LinearLayoutManager, or a subclass such as
 * GridLayoutManager, lays out the list. Under any other layout manager, items get no offset.
 */
package room.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import annotation.loader.DimenUtils.dp

class ListBottomSpaceDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // The base call clears the rect first, so only the bottom offset is set below.
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.layoutManager is LinearLayoutManager) {
            val position = parent.getChildLayoutPosition(view)
            outRect.bottom = dp(6)
        }
    }
}
