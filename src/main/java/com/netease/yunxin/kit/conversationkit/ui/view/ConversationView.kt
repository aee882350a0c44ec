/*
 * A RecyclerView that is its own list: setData replaces every row and redraws them all at once.
 * Each bind looks up the contact's user info from the IM client to fill the avatar and name,
 * falling back to the contact id, and picks the preview text by the newest message's type. The
 * unread badge is capped in what it shows, and a tap hands the contact id to onOpen, which the
 * hosting page sets.
 */
package com.netease.yunxin.kit.conversationkit.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.click.ImageLoader
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import com.netease.yunxin.kit.databinding.FunConversationViewHolderBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's copy of the kit's conversation list: a row per conversation with the other's avatar
 * and name, the newest message (a picture as [图片], a custom message as its description), its time
 * and the unread count; a tap hands the conversation's account to [onOpen].
 */
class ConversationView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * A copy of what setData is given, so later changes to the caller's list do not appear until
     * setData runs again.
     */
    private val rows = mutableListOf<RecentContact>()
    var onOpen: ((String) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = RowAdapter()
    }

    fun setData(contacts: List<RecentContact>) {
        rows.clear()
        rows.addAll(contacts)
        // No diff is made, so every visible row is rebound.
        adapter?.notifyDataSetChanged()
    }

    private class Row(val binding: FunConversationViewHolderBinding) : ViewHolder(binding.root)

    private inner class RowAdapter : Adapter<Row>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(FunConversationViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Row, position: Int) {
            val contact = rows[position]
            // A null result leads to a null avatar and the contact id as the name.
            val user = NIMClient.getService(UserService::class.java).getUserInfo(contact.contactId)
            holder.binding.run {
                avatarView.setData(ImageLoader.resolveUrl(user?.avatar), user?.name)
                nameTv.text = user?.name ?: contact.contactId
                messageTv.text = when (contact.msgType) {
                    // Pictures show this fixed label, not any content of the message.
                    MsgTypeEnum.image -> "[图片]"
                    // A custom message without a CustomAttachment, or with null content, shows an
                    // empty line.
                    MsgTypeEnum.custom -> (contact.attachment as? CustomAttachment)?.content ?: ""
                    else -> contact.content
                }
                // Hours and minutes only, so a conversation from an earlier day shows the same
                // kind of time as one from today.
                timeTv.text = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(contact.time))
                unreadTv.visibility = if (contact.unreadCount > 0) View.VISIBLE else View.GONE
                // A count of 0 hides the badge, 7 shows 7, and 150 shows 99+.
                unreadTv.text = if (contact.unreadCount > 99) "99+" else contact.unreadCount.toString()
                // The mention marker and the mute icon are hidden on every row.
                aitTv.visibility = View.GONE
                muteIv.visibility = View.GONE
                // Captures the contact bound at this position, so a tap opens that contact's
                // account.
                root.setOnClickListener { onOpen?.invoke(contact.contactId) }
            }
        }

        override fun getItemCount() = rows.size
    }
}
