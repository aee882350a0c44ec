package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.home.R
import com.daldevel.home.bean.GroupDetailsBean
import g3.c_2
import ui.holder.a_2
import app.util.click.ImageLoader
import annotation.loader.ViewUtils

class GroupResultAdapter(val style: Int, data: List<GroupDetailsBean.UserListBean>) :
    c_2<GroupDetailsBean.UserListBean, a_2>(data) {

    override fun i(holder: a_2, position: Int, item: GroupDetailsBean.UserListBean?) {
        item ?: return
        ImageLoader.loadAvatar(holder.a(R.id.civ_avatar), item.avatar)
        holder.d(R.id.tv_name, item.nick)
        // Style 0 leaves the layout's own margins alone. Any other style sets 8dp on both sides.
        if (style != 0) {
            val view = holder.a<LinearLayout>(R.id.ll_view)
            // This cast only holds while ll_view is the item root placed directly in the
            // RecyclerView; otherwise it throws ClassCastException.
            view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams)
                .apply {
                    leftMargin = ViewUtils.dp(8)
                    rightMargin = leftMargin
                }
        }
    }

    override fun k(context: Context, parent: ViewGroup, viewType: Int): a_2 {
        return a_2(parent, R.layout.adapter_group_result)
    }
}
