/*
 * Binds HomeRoomBean search results into rows with the nick, erbanNo as plain text, a gender icon
 * and an avatar. The ViewHolder inflates adapter_kpk_search without attaching it and binds it
 * once, so the view lookups happen only when a holder is created.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.click.ImageLoader
import com.daldevel.home.R
import com.daldevel.home.bean.HomeRoomBean
import com.daldevel.yangyang.R.mipmap
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.home.databinding.AdapterKpkSearchBinding

class  UserSearchAdapter : BaseQuickAdapter<HomeRoomBean, UserSearchAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        group: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(group)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: HomeRoomBean?) {
        // A null item is skipped, and the recycled row keeps its previous text and images.
        if (item != null) {
            holder.binding.tvName.text=item.nick
            holder.binding.tvId.text=item.erbanNo.toString()
            // Only gender 1 selects the boy icon; any other value selects the girl icon.
            ImageLoader.loadResourceRaw(holder.binding.ivGender,if(item.gender==1)mipmap.sy_ic_common_boy else mipmap.sy_ic_common_girl)
          ImageLoader.loadAvatar(holder.binding.civHead,item.avatar)
        }
    }
    class ViewHolder(group: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(group.context)
                    .inflate(R.layout.adapter_kpk_search, group, false)
    ) {
        val binding = AdapterKpkSearchBinding.bind(itemView)
    }
}
