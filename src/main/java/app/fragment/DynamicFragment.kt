/*
 * Hosts two tabs and puts a child fragment into fl_dynamic whenever a tab is selected. The
 * fragment is looked up through ARouter by route, with the tab's position mapped to TYPE.
 */
package app.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.daldevel.dynamic.R
import com.google.android.material.tabs.TabLayout

/** The main screen's 发现 tab: everyone's posts (TYPE 1) and the followed users' posts (TYPE 2). */
@Route(path = "/dynamic/dynamic/main")
class DynamicFragment : Fragment(R.layout.fragment_dynamic), TabLayout.OnTabSelectedListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tabs = view.findViewById<TabLayout>(R.id.tab_layout)
        // Both tabs are added unselected so that no selection is made before the listener is
        // attached.
        tabs.addTab(tabs.newTab().setText("全部"), false)
        tabs.addTab(tabs.newTab().setText("关注"), false)
        tabs.addOnTabSelectedListener(this)
        // Selecting only after the listener is registered fires onTabSelected, which loads the
        // first page.
        tabs.getTabAt(0)!!.select()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Position 0 gives TYPE 1 and position 1 gives TYPE 2. Each selection builds a new page
        // fragment.
        val page = ARouter.getInstance().build("/dynamic/dynamic/item").withInt("TYPE", tab.position + 1).navigation() as Fragment
        // The replace goes through even after the state has been saved.
        childFragmentManager.beginTransaction().replace(R.id.fl_dynamic, page).commitAllowingStateLoss()
    }

    /**
     * Reselecting the current tab keeps the page that is already shown.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
