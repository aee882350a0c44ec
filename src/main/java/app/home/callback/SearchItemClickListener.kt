/*
 * Turns a tap on a search result into a background request. A clickType of 0 runs SearchRoomJob
 * for the tapped room, and any other value runs FollowRoomJob with status "2". Both paths show the
 * load dialog on the calling thread first. They then launch the job on Dispatchers.IO in the
 * SearchViewModel's viewModelScope, so the work is cancelled when that view model is cleared.
 */
package app.home.callback

import android.view.View
import androidx.lifecycle.viewModelScope
import annotation.loader.ViewUtils
import app.home.coroutines.FollowRoomJob
import app.home.coroutines.SearchRoomJob
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daldevel.home.activity.SearchActivity
import com.daldevel.home.bean.SearchRoomBean
import com.daldevel.home.vm.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 搜索列表项点击回调
 */

class SearchItemClickListener(
    private val activity: SearchActivity,
    private val clickType: Int
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // clickType is fixed at construction, so each adapter gets one behaviour for all its
        // items.
        when (clickType) {
            0 -> {
                // The cast throws if the adapter's data at this position is not a SearchRoomBean.
                val bean =
                    adapter.getData()[position] as SearchRoomBean
                ViewUtils.showLoadDialog(activity)
                val model: SearchViewModel = activity.viewModel
                // The room uid is passed as a string here, together with the newUserSearch flag
                // and the activity's current keyword.
                model.viewModelScope.launch(
                    Dispatchers.IO,
                    block = SearchRoomJob(
                        model,
                        bean.uid.toString(),
                        bean.newUserSearch,
                        activity.keyword,
                        null
                    )
                )
            }

            else -> {
                ViewUtils.showLoadDialog(activity)
                val model: SearchViewModel = activity.viewModel
                val bean =
                    adapter.getData()[position] as SearchRoomBean
                // Unlike the search branch, the load dialog is shown before the item is fetched,
                // and the uid is passed to FollowRoomJob unconverted.
                model.viewModelScope.launch(
                    Dispatchers.IO,
                    block = FollowRoomJob(model, "2", bean.uid, null)
                )
            }
        }
    }
}
