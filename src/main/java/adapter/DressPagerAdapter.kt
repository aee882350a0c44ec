/*
 * Supplies a ViewPager2 with pages from a list fixed at construction. The pager asks for the
 * count, then for the fragment at each index from 0 up to that count.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** ViewPager2 pages from a fixed list of fragments, in list order. */
class DressPagerAdapter : FragmentStateAdapter {
    private val fragments: List<Fragment>

    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    constructor(activity: FragmentActivity, fragments: List<Fragment>) : super(activity) {
        this.fragments = fragments
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the list's own instance for that index rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
