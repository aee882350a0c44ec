/*
 * On an accepted tap, overwrites the "search_history" key in the default MMKV instance. It then
 * shows the no-history label and hides the history list.
 */
package app.home.callback

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.daldevel.home.activity.SearchActivity
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.tencent.mmkv.MMKV
import app.util.click.getClickTime
import app.util.click.setClickTime
import ui.binding.ClearTextViewHolder

/**
 * 清空搜索历史回调
 */

class SearchHistoryClearListener(
    view: ImageView?,
    private val activity: SearchActivity
) : View.OnClickListener {
    /**
     * Must be non-null by click time, because onClick dereferences it with !! for the debounce
     * timestamp.
     */
    private val view: View?

    init {
        this.view = view
    }

    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // 800 毫秒内的重复点击被忽略
        if (currentTimeMillis - getClickTime(this@SearchHistoryClearListener.view!!) > 800L || this@SearchHistoryClearListener.view is Checkable) {
            setClickTime(currentTimeMillis, this@SearchHistoryClearListener.view!!)
            // If defaultMMKV() returns null, the write is skipped, but the views below still
            // switch to the empty state.
            MMKV.defaultMMKV()?.encode("search_history", "")
            (activity.mBinding as ClearTextViewHolder).tvNoSearchHistory.visible()
            (activity.mBinding as ClearTextViewHolder).rvHistory.gone()
        }
    }
}
