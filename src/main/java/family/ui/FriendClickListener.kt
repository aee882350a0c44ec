package family.ui

import android.view.View
import com.daldevel.me.bean.FriendListBean

class FriendClickListener: g3.c_2.a_2 {
    override fun a(adapter: g3.c_2<*, *>, view: View, position: Int) {
        // The item at position must be a FirendBean, or the cast throws.
        val item: FriendListBean.FirendBean = adapter.g()[position] as FriendListBean.FirendBean
        w1.a_2.b()
        w1.a_2.a("/home/userinfo").withLong("UserId", item.uid).navigation()
    }
}
