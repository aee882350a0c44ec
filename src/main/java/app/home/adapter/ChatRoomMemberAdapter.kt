/*
 * Fills BlackListItemBinding rows with chat room members. Each row shows the avatar and nickname
 * through the conceal widgets, which take concealed_entry (and the nick also takes
 * concealed_rank_index). It also shows erban_no as an "ID:" label and a gender icon. The
 * ViewHolder inflates its own binding from the parent, so onCreateViewHolder only passes the
 * parent on.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.click.ImageLoader
import com.daldevel.home.R
import com.daldevel.home.socket.IMChatRoomMember
import com.chad.library.adapter4.BaseQuickAdapter
import ui.binding.BlackListItemBinding
import com.daldevel.yangyang.widget.ConcealAvatarView
import com.daldevel.yangyang.widget.ConcealTextView

class ChatRoomMemberAdapter : BaseQuickAdapter<IMChatRoomMember, ChatRoomMemberAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
            holder: ViewHolder, position: Int, item: IMChatRoomMember?
    ) {
        // A null item binds nothing, so a recycled row keeps whatever it showed before.
        item?.apply {

            // manage and tvNick are cast to the conceal widget types, so the layout must declare
            // those types or the cast throws ClassCastException.
            val binding = holder.binding
            (binding.manage as ConcealAvatarView).loadAvatar(concealed_entry, account)
            (binding.tvNick as ConcealTextView).setConcealText(
                item.nick,
                concealed_entry,
                item.concealed_rank_index
            )
            binding.tvId.text = "ID:$erban_no"
            // Only gender 1 picks the boy icon; every other value, including 0, picks the girl
            // icon.
            var default = if (gender == 1) R.mipmap.sy_ic_common_boy else R.mipmap.sy_ic_common_girl
            ImageLoader.loadResourceRaw(binding.ivGender, default)

        }
    }

    class ViewHolder(
            parent: ViewGroup,
            val binding: BlackListItemBinding = BlackListItemBinding.inflate(LayoutInflater.from(parent.context), parent)
    ) : RecyclerView.ViewHolder(binding.root)
}
