/*
 * Turns an avatar tap into navigation to the user-info route, with the uid read from the tapped
 * item of the adapter. The tag chosen at construction decides which bean type that item is cast
 * to.
 */
package app.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.me.bean.AttentionBean
import com.daldevel.me.bean.FansListBean

/**
 * Avatar taps in the follow (1) and fans (2) lists: open that user's page.
 */
class ChildClickAction<T : Any>(val tag: Int) : BaseQuickAdapter.OnItemChildClickListener<T> {
    override fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        val uid = when (tag) {
            // Any tag other than 1 is treated as the fans list. An item of the other bean type
            // fails its cast with a ClassCastException.
            1 -> (adapter.items[position] as AttentionBean).uid
            else -> (adapter.items[position] as FansListBean.FansInfo).uid
        }
        ARouter.getInstance().build("/home/userinfo").withLong("UserId", uid).navigation()
    }
}
