/*
 * Keeps one horizontal pixel offset across all pages and rebuilds the visible cells from it on
 * each layout and scroll step. scrollHorizontallyBy moves the offset and fill places cells by
 * page, row and column relative to it. When scrolling goes idle, onScrollStateChanged snaps to the
 * nearest page through the RecyclerView held between attach and detach. A data-set change resets
 * both offset and page.
 */
package com.daldevel.home.widget.pagergrid

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

/**
 * Lays the items out in pages of [rows] x [columns] cells that scroll sideways, one page per
 * list width, and settles on a whole page when a drag ends. [pageChangeListener] hears the page
 * shown after each settle, and a reset when the items change.
 */
class PagerGridLayoutManager(private val rows: Int, private val columns: Int) : RecyclerView.LayoutManager() {

    interface PageChangeListener {
        fun onPageSelected(page: Int)
        fun onPageReset()
    }

    var pageChangeListener: PageChangeListener? = null

    private var offsetX = 0
    private var currentPage = 0
    private var recyclerView: RecyclerView? = null

    private val pageSize get() = rows * columns
    private val pageWidth get() = width - paddingLeft - paddingRight
    /**
     * Ceiling division: with 2 rows, 4 columns and 19 items, (19 + 7) / 8 gives 3 pages, the last
     * holding 3 items.
     */
    private val pageCount get() = if (itemCount == 0) 0 else (itemCount + pageSize - 1) / pageSize

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        offsetX = 0
        currentPage = 0
        pageChangeListener?.onPageReset()
    }

    override fun canScrollHorizontally(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offsetX = 0
            return
        }
        // Clamps the offset so that a shorter list after a change does not leave the view beyond
        // its last page.
        offsetX = min(offsetX, maxOffset())
        fill(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Kept within 0 and maxOffset; returning less than dx tells RecyclerView that an edge was
        // reached.
        val target = max(0, min(offsetX + dx, maxOffset()))
        val consumed = target - offsetX
        offsetX = target
        fill(recycler)
        return consumed
    }

    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || pageWidth <= 0) return
        // Rounds to the nearest page. With pageWidth 1000 and offsetX 1400, page is 1 and dx is
        // -400, so the list smooth-scrolls back. When that settles, dx is 0 and page 1 is reported
        // only if it differs from currentPage. The guard above avoids dividing by a zero width
        // before the first layout.
        val page = (offsetX + pageWidth / 2) / pageWidth
        val dx = page * pageWidth - offsetX
        if (dx != 0) {
            recyclerView?.smoothScrollBy(dx, 0)
        } else if (page != currentPage) {
            currentPage = page
            pageChangeListener?.onPageSelected(page)
        }
    }

    private fun maxOffset(): Int = max(0, (pageCount - 1) * pageWidth)

    /** Lays out the items of the pages in view (the one at the offset and its right neighbour). */
    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        if (pageWidth <= 0) return
        val cellWidth = pageWidth / columns
        val cellHeight = (height - paddingTop - paddingBottom) / rows
        val firstPage = offsetX / pageWidth
        val from = firstPage * pageSize
        // Two pages are laid out because, between snaps, the right neighbour of firstPage is
        // partly visible; min stops at the last item.
        val to = min(itemCount, (firstPage + 2) * pageSize)
        for (position in from until to) {
            val page = position / pageSize
            val index = position % pageSize
            // With pageWidth 1000 and 4 columns (cellWidth 250), position 13 of pageSize 8 is page
            // 1, index 5, column 1, row 1, giving left = paddingLeft + 1000 + 250 - offsetX.
            val left = paddingLeft + page * pageWidth + (index % columns) * cellWidth - offsetX
            val top = paddingTop + (index / columns) * cellHeight
            if (left + cellWidth <= 0 || left >= width) continue
            val child: View = recycler.getViewForPosition(position)
            addView(child)
            // Counting the rest of the page as used space makes measureChildWithMargins allow each
            // child at most one cell.
            val widthUsed = pageWidth - cellWidth
            val heightUsed = (height - paddingTop - paddingBottom) - cellHeight
            measureChildWithMargins(child, widthUsed, heightUsed)
            layoutDecoratedWithMargins(child, left, top, left + cellWidth, top + cellHeight)
        }
        // Views scrapped at the start but not reused above are recycled. The list is copied first
        // because recycleView removes each view from the scrap list.
        for (scrap in recycler.scrapList.toList()) {
            recycler.recycleView(scrap.itemView)
        }
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int = offsetX
    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int = max(pageWidth, pageCount * pageWidth)
    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int = pageWidth

}
