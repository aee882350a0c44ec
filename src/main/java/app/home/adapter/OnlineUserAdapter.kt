/*
 * Binds chat room members to rows with a concealable avatar and nickname, up to two role badges,
 * and wealth and charm level icons. Badges depend on RoomState, for queue membership and room
 * ownership, and on the member's own manager flags. The view holder resolves all child views once,
 * when created, and fails at once with the view's name if one is missing. Every bind sets each
 * optional view to shown or hidden, so recycled rows carry nothing over from their previous
 * member.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import ui.binding.AvatarCardBinding
import com.daldevel.home.R
import com.daldevel.home.socket.IMChatRoomMember
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yangyang.widget.ConcealAvatarView
import com.daldevel.yangyang.widget.ConcealTextView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.chad.library.adapter4.BaseQuickAdapter
import app.util.click.ImageLoader
import room.features.RoomState
import androidx.viewbinding.ViewBindings

/**
 * 在线用户列表适配器。
 */
class OnlineUserAdapter : BaseQuickAdapter<IMChatRoomMember, OnlineUserAdapter.OnlineUserViewHolder>() {

    override fun onBindViewHolder(holder: OnlineUserViewHolder, position: Int, item: IMChatRoomMember?) {
        val mItem = item ?: return
        holder.binding.apply {
            
            (avatarView as ConcealAvatarView).loadAvatar(mItem.concealed_entry, mItem.avatar)
            ConcealTextView.setConcealText(
                textView = titleView as ConcealTextView,
                nick = mItem.nick,
                conceatEntry = mItem.concealed_entry,
                index = mItem.concealed_rank_index,
                activityName = ""
            )

            val managerLogoView = badgeView as ImageView
            val ownerLogoView = countView as ImageView
            // Both badges are hidden first, and the branches below show only the ones they set, so
            // a recycled row never keeps a badge from its previous member.
            managerLogoView.gone()
            ownerLogoView.gone()

            val mBean: RoomBean? = RoomState.currentRoom
            // Branch order sets precedence: queue membership is checked first, then owner before
            // manager, so an owner who is also a manager shows the owner icon. In the queue, an
            // owner or manager gets that icon in ownerLogoView and the mic icon in
            // managerLogoView, both shown. A plain member in the queue gets only the mic icon, in
            // ownerLogoView. Outside the queue, only an owner or manager icon appears, in
            // ownerLogoView. Anyone else shows no badge.
            run roles@{
                when {
                    RoomState.isAccountInQueue(mItem.account) -> {
                        when {
                            RoomState.isRoomOwnerAccount(mItem.account) -> {
                                ImageLoader.loadResourceRaw(ownerLogoView, R.mipmap.sy_ic_room_adapter_room_owner)
                            }

                            mItem.is_supermanager() || mItem.is_manager() -> {
                                ImageLoader.loadResourceRaw(ownerLogoView, R.mipmap.sy_ic_room_adpater_admin_logo)
                            }

                            else -> {
                                ImageLoader.loadResourceRaw(ownerLogoView, R.mipmap.sy_ic_room_adapter_up_mic)
                                ownerLogoView.visible()
                                // Leaves the roles block early so the shared lines below are
                                // skipped; they would load the mic icon into managerLogoView and
                                // show it.
                                return@roles
                            }
                        }

                        // Only owners and managers who are in the queue reach this point.
                        ImageLoader.loadResourceRaw(managerLogoView, R.mipmap.sy_ic_room_adapter_up_mic)
                        managerLogoView.visible()
                        ownerLogoView.visible()
                    }

                    RoomState.isRoomOwnerAccount(mItem.account) -> {
                        ImageLoader.loadResourceRaw(ownerLogoView, R.mipmap.sy_ic_room_adapter_room_owner)
                        ownerLogoView.visible()
                    }

                    mItem.is_supermanager() || mItem.is_manager() -> {
                        ImageLoader.loadResourceRaw(ownerLogoView, R.mipmap.sy_ic_room_adpater_admin_logo)
                        ownerLogoView.visible()
                    }
                }
            }

            // An empty icon URL hides the wealth icon instead of loading nothing into it.
            if (mItem.wear_wealth_level_icon.isNotEmpty()) {
                ImageLoader.loadUrlPlain(imageView, mItem.wear_wealth_level_icon)
                imageView.visible()
            } else {
                imageView.gone()
            }

            val charmView = bottomView as ImageView
            // The charm icon follows the same rule: shown with its URL, hidden when the URL is
            // empty.
            if (mItem.wear_charm_level_icon.isNotEmpty()) {
                ImageLoader.loadUrlPlain(charmView, mItem.wear_charm_level_icon)
                charmView.visible()
            } else {
                charmView.gone()
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): OnlineUserViewHolder {
        return OnlineUserViewHolder(parent)
    }

    class OnlineUserViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_online_user, parent, false)
    ) {
        // Each required child is looked up in turn; a missing one fails with its resource name
        val binding: AvatarCardBinding = itemView.let { view ->
            var id = R.id.centre
            // As in HotAdapter's holder, id tracks the lookup in progress so the exception names
            // the view that is missing. This holder checks ten child views.
            run find@{
                val centre = ViewBindings.findChildViewById<View>(view, id) as View? ?: return@find null
                // A root that is not a RelativeLayout throws ClassCastException here.
                val root = view as RelativeLayout
                id = R.id.iv_avatar
                val ivAvatar = ViewBindings.findChildViewById<View>(view, id) as ConcealAvatarView? ?: return@find null
                id = R.id.iv_cai
                val ivCai = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@find null
                id = R.id.iv_mei
                val ivMei = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@find null
                id = R.id.ll_level
                val llLevel = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@find null
                id = R.id.ll_owner_manager
                val llOwnerManager = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@find null
                id = R.id.manager_logo
                val managerLogo = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@find null
                id = R.id.room_owner_logo
                val roomOwnerLogo = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@find null
                id = R.id.sex
                val sex = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@find null
                id = R.id.tv_nick
                val tvNick = ViewBindings.findChildViewById<View>(view, id) as ConcealTextView? ?: return@find null
                // The root view is passed twice, in the first and third positions of the binding.
                AvatarCardBinding(
                    root, centre, root, ivAvatar, ivCai, ivMei,
                    llLevel, llOwnerManager, managerLogo, roomOwnerLogo, sex, tvNick
                )
            } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

    }
}
