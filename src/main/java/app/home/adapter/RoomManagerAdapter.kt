/*
 * Lists room managers as IMChatRoomMember rows with nickname, ID, avatar, gender icon, a remove
 * control and a section header in tvCount. The header appears on the first row and on any row
 * whose is_supermanager() differs from the item before it, so items are expected to arrive grouped
 * by that flag. Whether remove is shown comes from two flags that are read once, when the adapter
 * is created.
 */
package app.home.adapter

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.click.loadCircleCrop
import app.util.click.ImageLoader
import com.daldevel.home.socket.IMChatRoomMember
import com.daldevel.yangyang.R
import com.daldevel.yangyang.widget.ConcealAvatarView
import com.daldevel.yangyang.widget.ConcealTextView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import room.features.RoomState
import ui.binding.BlackListItemBinding

/**
 * 房间管理列表
 */
class RoomManagerAdapter : BaseQuickAdapter<Any, RoomManagerAdapter.RoomManagerViewHolder>() {

    /**
     * Both flags are read from RoomState only at construction, so a later change of owner or mic
     * state is not reflected in this adapter.
     */
    val alwaysShowRemove: Boolean = RoomState.isRoomOwner()
    val canRemove: Boolean = RoomState.isSelfOnMic()

    class RoomManagerViewHolder(
        val binding: BlackListItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): RoomManagerViewHolder {
        return RoomManagerViewHolder(
            BlackListItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
    }

    override fun onBindViewHolder(holder: RoomManagerViewHolder, position: Int, item: Any?) {
        (item as IMChatRoomMember?)?.let { data: IMChatRoomMember ->
            with(holder.binding) {
                (tvNick as ConcealTextView).text = data.nick
                tvId.text = "ID：${data.erban_no}"
                (manage as ConcealAvatarView).loadCircleCrop(data.avatar)
                // gender 1 shows the boy icon; any other value shows the girl icon.
                ImageLoader.loadResourceRaw(ivGender, if (data.gender == 1) {
                    R.mipmap.sy_ic_common_boy
                } else {
                    R.mipmap.sy_ic_common_girl
                })
                // An owner always sees remove. A user who is not the owner but is on mic sees it
                // for every member except super managers. In any other case its visibility is left
                // as it was.
                remove.run {
                    if (alwaysShowRemove) {
                        visible()
                    } else if (canRemove) {
                        if (data.is_supermanager()) {
                            gone()
                        } else {
                            visible()
                        }
                    }
                }
                // The first row always gets a header naming its own group.
                if (holder.absoluteAdapterPosition == 0) {
                    tvCount.text = if (data.is_supermanager()) {
                        "超级管理员"
                    } else {
                        "管理员"
                    }
                } else {
                    val currentData =
                        items[holder.absoluteAdapterPosition - 1] as IMChatRoomMember
                    // A change of group after the first row is always labelled 管理员. For example,
                    // with [super, normal, normal], position 1 differs from position 0 and shows
                    // 管理员, while position 2 matches position 1 and hides the header.
                    if (data.is_supermanager() != currentData.is_supermanager()) {
                        tvCount.text = "管理员"
                    } else {
                        tvCount.gone()
                        // Returns from onBindViewHolder, so tvCount.visible() below runs only for
                        // rows that have a header.
                        return
                    }
                }
                tvCount.visible()
            }
        }
    }
}
