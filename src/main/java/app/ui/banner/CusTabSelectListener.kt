/*
 * Configures each tab that a TabLayoutMediator creates by having the CusTabLayout inflate that
 * tab's view for its position. The same call runs whatever value mode holds.
 */
package app.ui.banner

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daldevel.yangyang.widget.CusTabLayout

class CusTabSelectListener(
    private val tabLayout: CusTabLayout, private val mode: Int
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        if (mode == 0) {
            tabLayout.inflateTabView(tab, position)
        } else {
            tabLayout.inflateTabView(tab, position)
        }
    }

}
