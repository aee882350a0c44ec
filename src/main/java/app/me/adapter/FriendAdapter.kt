/*
 * Shows friends with avatar, nickname, a gender icon and a formatted user number. The number's
 * styling depends on prettyErbanNoLevel, and a fixed color is applied when the level is out of
 * range.
 */
package app.me.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.me.R
import com.daldevel.me.bean.FriendListBean
import ui.holder.ViewCacheHolder
import app.util.click.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import util.setPrettyErbanNo

class FriendAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewCacheHolder(parent, R.layout.adapter_friend)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val holder = holder as ViewCacheHolder
        // Data is typed Any, but each item is cast to FriendListBean.FirendBean, so any other
        // non-null type throws ClassCastException. A null item binds nothing.
        val  bean = item as FriendListBean.FirendBean?
        bean?.let {
            ImageLoader.loadAvatar(holder.findView<ImageView>(R.id.imageView), bean.avatar)
            holder.setText2(R.id.mt_userName, bean.nick)
            val isBoy = bean.gender == 1
            val gender = holder.findView<ImageView>(R.id.iv_gender)
            // The icon is made visible on every bind and set as the background: gender 1 gives the
            // boy icon, any other value the girl icon.
            gender.visibility = View.VISIBLE
            gender.setBackgroundResource(
                if (isBoy) R.mipmap.sy_ic_common_boy else R.mipmap.sy_ic_common_girl
            )
            setPrettyErbanNo(bean.erbanNo.toString(), bean.prettyErbanNoLevel, holder.findView<TextView>(R.id.tv_user_id))
            // Levels outside 1 to 6 get a fixed color from resources. Levels 1 to 6 keep whatever
            // color the view has after setPrettyErbanNo.
            if (bean.prettyErbanNoLevel < 1 || bean.prettyErbanNoLevel > 6) {
                holder.findView<TextView>(R.id.tv_user_id)
                    .setTextColor(context.resources.getColor(R.color.common_color_9B9BA8))
            }

        }
    }
}
