/*
 * bindData fills the row shared by every message kind, then a subclass's own bindData, which calls
 * it first, fills the bubble content that its addViewToMessageContainer inflated once when the
 * holder was created. Direction decides the layout: an outgoing message shows only its own avatar
 * and leans right, an incoming one shows the sender's avatar and name and leans left. bindData
 * stores the bound bean in currentMessage and attaches the status icon's click, so a resend can
 * only be started after a bind has set the message it acts on.
 */
package com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util.click.ImageLoader
import com.bumptech.glide.Glide
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.yunxin.kit.R
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.ChatMessageViewHolderUIOptions
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.MessageStatusUIOption
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import com.netease.yunxin.kit.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.databinding.FunChatMessageTextViewHolderBinding
import com.netease.yunxin.kit.databinding.FunChatMessageThumbnailViewHolderBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's copy of the kit's message row: the other's avatar and name on one side or one's own
 * on the other, the bubble ([messageContainer]) that a subclass fills in addViewToMessageContainer,
 * the time, and the sending / failed status (a tap on a failed one sends it again).
 */
open class FunChatBaseMessageViewHolder(val baseBinding: ChatBaseMessageViewHolderBinding, val type: Int) :
    RecyclerView.ViewHolder(baseBinding.root) {

    /**
     * The row's root, whose context the subclasses use to inflate their bubble content.
     */
    val parent: ViewGroup get() = baseBinding.root
    val messageContainer: FrameLayout get() = baseBinding.messageContainer
    /**
     * Set at the start of each bindData; onStatusClick reads it, and its listener is attached only
     * after this is assigned.
     */
    lateinit var currentMessage: ChatMessageBean
    var itemClickListener: IMessageItemClickListener? = null

    /**
     * Empty by default, so a holder of this class alone shows an empty bubble.
     */
    open fun addViewToMessageContainer() {
    }

    /**
     * The second argument is the previous row's message, as FunChatView passes it, not an index;
     * neither this class nor its two subclasses read it.
     */
    open fun bindData(data: ChatMessageBean?, position: ChatMessageBean?) {
        // On null data nothing is reset, so the row keeps the views of its previous bind.
        data ?: return
        currentMessage = data
        val message = data.messageData.message
        // Out marks a message sent from this account.
        val mine = message.direct == MsgDirectionEnum.Out
        // A null sender is looked up as an empty string; when no user info comes back the avatar
        // gets null values and the name falls back to the account id.
        val user = NIMClient.getService(UserService::class.java).getUserInfo(message.fromAccount ?: "")
        baseBinding.run {
            myAvatar.visibility = if (mine) View.VISIBLE else View.GONE
            // Own name stays hidden for every message, outgoing or not.
            myName.visibility = View.GONE
            otherUserAvatar.visibility = if (mine) View.GONE else View.VISIBLE
            otherUsername.visibility = if (mine) View.GONE else View.VISIBLE
            (if (mine) myAvatar else otherUserAvatar).setData(ImageLoader.resolveUrl(user?.avatar), user?.name)
            (messageContainer.layoutParams as ConstraintLayout.LayoutParams).horizontalBias = if (mine) 1f else 0f
            otherUsername.text = user?.name ?: message.fromAccount
            // Clock time only: a message sent at 14:05 on an earlier day reads 14:05 just like one
            // sent today.
            tvTime.text = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(message.time))
            // At most one of the spinner and the failed icon shows, and any other status hides
            // both.
            messageSending.visibility = if (message.status == MsgStatusEnum.sending) View.VISIBLE else View.GONE
            ivStatus.visibility = if (message.status == MsgStatusEnum.fail) View.VISIBLE else View.GONE
            // Replaced on every bind so a reused row resends its current message; the freshly made
            // option is not read by onStatusClick.
            ivStatus.setOnClickListener { onStatusClick(this@FunChatBaseMessageViewHolder, MessageStatusUIOption(), it) }
            // The bubble background comes from the options when they carry one for the direction;
            // otherwise the app's own send or receive drawable is used.
            val common = provideUIOptions(data).commonUIOption
            val background = if (mine) common.myMessageBgRes else common.otherUserMessageBgRes
            msgBgLayout.setBackgroundResource(background ?: if (mine) R.drawable.fun_forward_message_send_bg else R.drawable.fun_message_receive_bg)
        }
    }

    /**
     * Hook a subclass can override to supply its own row options; the default builds them from no
     * existing options.
     */
    open fun provideUIOptions(messageBean: ChatMessageBean?): ChatMessageViewHolderUIOptions =
        ChatMessageViewHolderUIOptions.wrapExitsOptions(null).build()

    /** A text row; also a custom message with no holder of its own, as its description. */
    class Text(binding: ChatBaseMessageViewHolderBinding, type: Int) : FunChatBaseMessageViewHolder(binding, type) {
        // Assigned once in addViewToMessageContainer, before any bind reads it.
        private lateinit var text: FunChatMessageTextViewHolderBinding

        override fun addViewToMessageContainer() {
            // Attached into the bubble container, so the text layout becomes the bubble's content.
            text = FunChatMessageTextViewHolderBinding.inflate(LayoutInflater.from(parent.context), messageContainer, true)
        }

        override fun bindData(data: ChatMessageBean?, position: ChatMessageBean?) {
            super.bindData(data, position)
            val message = data?.messageData?.message ?: return
            // A custom attachment's content takes the place of the message text, so a custom card
            // without a holder of its own shows its description.
            text.messageText.text = (message.attachment as? CustomAttachment)?.content ?: message.content
        }
    }

    /** A picture row: the picture's thumbnail. */
    class Thumbnail(binding: ChatBaseMessageViewHolderBinding, type: Int) : FunChatBaseMessageViewHolder(binding, type) {
        private lateinit var picture: FunChatMessageThumbnailViewHolderBinding

        override fun addViewToMessageContainer() {
            // Attached into the bubble container once per holder.
            picture = FunChatMessageThumbnailViewHolderBinding.inflate(LayoutInflater.from(parent.context), messageContainer, true)
        }

        override fun bindData(data: ChatMessageBean?, position: ChatMessageBean?) {
            super.bindData(data, position)
            // Without an image attachment or path this returns before loading, so the thumbnail
            // keeps whatever it showed before.
            val path = (data?.messageData?.message?.attachment as? ImageAttachment)?.path ?: return
            picture.thumbnail.tag = path
            // Glide ties the request to the view, so a load for the view's previous message is
            // replaced when the row is reused.
            Glide.with(picture.thumbnail).load(path).into(picture.thumbnail)
        }
    }

    companion object {
        /** The status of a message that failed: sent again. */
        @JvmStatic
        fun onStatusClick(self: FunChatBaseMessageViewHolder, option: MessageStatusUIOption?, view: View?) {
            // Reads the message stored by the last bind, which is the one this row shows.
            val message = self.currentMessage.messageData.message
            // The status is checked again at tap time, so a message that has since left the failed
            // state is not sent twice.
            if (message.status == MsgStatusEnum.fail) {
                // The second argument true marks the send as a resend of the same message.
                NIMClient.getService(MsgService::class.java).sendMessage(message, true)
            }
        }
    }
}
