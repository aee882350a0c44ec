/*
 * Lists IMChatRoomMember entries for room invites, each row showing an avatar, a gender icon and a
 * nickname. onCreateViewHolder inflates adapter_room_invite, requires four child views and stores
 * them with the RelativeLayout root in a ToolbarBinding2 held by InviteMemberViewHolder.
 * onBindViewHolder reads the slots back by casting: firstView as ConcealAvatarView, secondView as
 * ImageView and titleText as ConcealTextView. The constructor arguments must therefore stay in an
 * order that matches those casts. The tv_bao view is looked up and stored but is not bound by this
 * adapter.
 */
package app.home.adapter

import android.view.View
import androidx.viewbinding.ViewBindings
import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.util.click.loadCircleCrop
import com.daldevel.home.R
import com.daldevel.home.socket.IMChatRoomMember
import com.daldevel.yangyang.R as YangyangR
import com.daldevel.yangyang.widget.ConcealAvatarView
import com.daldevel.yangyang.widget.ConcealTextView
import com.daldevel.yangyang.widget.DrawableTextView
import ui.binding.ToolbarBinding2

/**
 * 房间邀请成员列表
 */
class InviteMemberAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    class InviteMemberViewHolder(val binding: ToolbarBinding2) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_room_invite, parent, false)
        // 依次查找子控件，缺少任一控件时抛出异常
        var viewId = R.id.iv_avatar
        val avatarView = ViewBindings.findChildViewById<View>(inflate, viewId) as ConcealAvatarView?
        if (avatarView != null) {
            viewId = R.id.iv_sex
            val genderView = ViewBindings.findChildViewById<View>(inflate, viewId) as ImageView?
            if (genderView != null) {
                viewId = R.id.tv_bao
                val baoView = ViewBindings.findChildViewById<View>(inflate, viewId) as DrawableTextView?
                if (baoView != null) {
                    viewId = R.id.tv_name
                    val nameView = ViewBindings.findChildViewById<View>(inflate, viewId) as ConcealTextView?
                    if (nameView != null) {
                        val binding = ToolbarBinding2(
                            inflate as RelativeLayout,
                            avatarView,
                            genderView,
                            baoView,
                            nameView,
                            2
                        )
                        return InviteMemberViewHolder(binding)
                    }
                }
            }
        }
        /**
         * Reached when any of the four lookups returned null, or when a found view was not of the
         * expected type and the safe cast gave null.
         */
        throw NullPointerException(
            "Missing required view with ID: " + inflate.resources.getResourceName(viewId)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // The cast holds because onCreateViewHolder returns only InviteMemberViewHolder or throws.
        val binding = (holder as InviteMemberViewHolder).binding
        (item as IMChatRoomMember?)?.let {
            (binding.secondView as ImageView).setImageResource(
                if (it.gender == 1) {
                    YangyangR.mipmap.sy_ic_common_boy
                } else {
                    YangyangR.mipmap.sy_ic_common_girl
                }
            )
            // Both loaders target the same avatar view: a plain circle crop runs first, then
            // loadAvatar, which also receives concealed_entry.
            with(binding.firstView as ConcealAvatarView) {
                loadCircleCrop(it.avatar)
                loadAvatar(it.concealed_entry, it.avatar)
            }
            with(binding.titleText as ConcealTextView) {
                // The nickname goes through setConcealText with the member's concealed entry and
                // rank index instead of being set directly.
                setConcealText(
                    nick = it.nick,
                    concealedEntry = it.concealed_entry,
                    concealedRankIndex = it.concealed_rank_index
                )
            }
        }
    }
}
