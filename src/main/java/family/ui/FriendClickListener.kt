/*
 * On a child view click in a friend list, takes the friend at that position and opens the user
 * info route for it.
 */
package family.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.me.bean.FriendListBean

class FriendClickListener: BaseQuickAdapter.OnItemChildClickListener<FriendListBean.FirendBean> {
    override fun onItemClick(adapter: BaseQuickAdapter<FriendListBean.FirendBean, *>, view: View, position: Int) {
        val item: FriendListBean.FirendBean = adapter.items[position] as FriendListBean.FirendBean
        ARouter.getInstance()
        // The friend's uid is passed as a Long under the key UserId.
        ARouter.getInstance().build("/home/userinfo").withLong("UserId", item.uid).navigation()
    }
}
