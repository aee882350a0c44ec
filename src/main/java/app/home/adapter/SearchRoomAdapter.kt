/*
 * Renders room search results as adapter_search_room rows showing avatar, nickname and erbanNo.
 * Follow state switches between two views: tv_attentioned when followed and tv_attention
 * otherwise. The follow button is hidden when the result is the signed-in user.
 */
package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.core.App
import app.util.click.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daldevel.home.R
import com.daldevel.home.bean.SearchRoomBean

class SearchRoomAdapter : BaseQuickAdapter<SearchRoomBean, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: SearchRoomBean?
    ) {
        val messageInfo = item ?: return
        ImageLoader.loadAvatar(holder.getView<ImageView>(R.id.avatar), messageInfo.avatar)
        // Both views are set on every bind, so a recycled row never shows both states together.
        if (messageInfo.follow) {
            holder.setVisible(R.id.tv_attentioned, true)
            holder.setVisible(R.id.tv_attention, false)
        } else {
            holder.setVisible(R.id.tv_attentioned, false)
            holder.setVisible(R.id.tv_attention, true)
        }
        holder.setText(R.id.user_name, messageInfo.nick)
        holder.setText(R.id.erban_no, messageInfo.erbanNo.toString())
        // This runs after the follow branch, so it overrides it for the current user's own entry.
        // For other users, the branch above has already made tv_attention visible or invisible
        // again, so a recycled row does not stay gone.
        if (messageInfo.uid == App.Session.getUserUid()) holder.setGone(R.id.tv_attention, true)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_search_room, parent)
    }

}
