/*
 * Spaces the items of a grid RecyclerView by setting each item's offsets from its adapter
 * position. The column is position modulo spanCount, and the left and right insets split spacing
 * so that neighbouring items add up to one full gap. Every item gets spacing below it, and only
 * the first row gets it above.
 */
package grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        // The constructor fixes includeEdge to false, so getItemOffsets always takes its second
        // branch.
        this.includeEdge = false;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = this.spanCount;
        int column = position % spanCount;
        if (this.includeEdge) {
            int spacing = this.spacing;
            outRect.left = spacing - ((column * spacing) / spanCount);
            outRect.right = ((column + 1) * spacing) / spanCount;
        } else {
            int spacing = this.spacing;
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right insets of 0/20,
            // 10/10 and 20/0, so each gap between columns is 30 and the outer edges get none.
            outRect.left = (column * spacing) / spanCount;
            outRect.right = spacing - (((column + 1) * spacing) / spanCount);
        }
        // Only the first row gets a top offset.
        if (position < spanCount) {
            outRect.top = this.spacing;
        }
        outRect.bottom = this.spacing;
    }
}
