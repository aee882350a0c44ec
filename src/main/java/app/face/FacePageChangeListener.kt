/*
 * Keeps the indicator dots in step with the pager: on each page change only the dot at that index
 * is selected, and the dialog stores the new page.
 */
package app.face

import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import ui.binding.PagerTabBinding

class FacePageChangeListener(
    val dialog: FaceSelectDialog,
    val binding: PagerTabBinding,
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        val ll = binding.rootLayout
        ll.children.forEachIndexed { index, _ ->
            ll.getChildAt(index).isSelected = index == position
        }
        dialog.selectedPage = position
    }
}
