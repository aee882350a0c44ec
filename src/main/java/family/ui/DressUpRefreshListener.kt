/*
 * Makes pull-to-refresh on MallItemFragment call its initRequestData to fetch the items again.
 */
package family.ui

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class DressUpRefreshListener(private val owner: MallItemFragment) : OnRefreshListener {
    override fun onRefresh(layout: RefreshLayout) {
        owner.initRequestData()
    }
}
