package family.ui

import app.ui.refresh.OnRefreshListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Pull-to-refresh reloads the whole list.
 */
class DressUpRefreshListener(private val owner: MallItemFragment) : OnRefreshListener {
    override fun onRefresh(layout: SmartRefreshLayout) {
        owner.initRequestData()
    }
}
