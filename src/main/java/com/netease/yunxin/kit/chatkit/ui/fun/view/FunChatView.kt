/*
 * Keeps the chat's messages in one list that the adapter reads directly, so a change made to
 * messages by hand is not announced to the adapter; addOrUpdate is the path that both changes the
 * list and notifies it. For each position the adapter picks a view type, builds the matching
 * holder on the shared base row layout, and binds it with that message, the message before it and
 * whatever listener the view holds at that moment.
 */
package com.netease.yunxin.kit.chatkit.ui.`fun`.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.FunChatBaseMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import com.netease.yunxin.kit.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.databinding.FunChatViewBinding

/**
 * The app's copy of the kit's chat view: the title bar, the message list (text, picture and the
 * custom types registered with ChatKitClient, each in its holder) and the input at the bottom.
 */
class FunChatView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the chat layout becomes this FrameLayout's child as
     * soon as the view is constructed.
     */
    val binding = FunChatViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Index n here is row n on screen; the adapter takes its count and items from this list alone.
     */
    val messages = mutableListOf<ChatMessageBean>()
    /**
     * Copied into each holder at bind time, so a listener set later reaches only the rows bound
     * after it is set.
     */
    var itemClickListener: IMessageItemClickListener? = null
    private val adapter = MessageAdapter()

    init {
        // Without a layout manager the RecyclerView lays out no rows; a vertical linear one shows
        // them top to bottom in list order.
        binding.messageView.layoutManager = LinearLayoutManager(context)
        binding.messageView.adapter = adapter
    }

    /** A new message at the end, or the same message (by uuid) shown again with its new state. */
    fun addOrUpdate(bean: ChatMessageBean) {
        val uuid = bean.messageData.message.uuid
        // Linear search whose first match wins; e.g. an answered card that comes back with the
        // uuid of row 3 gives index 3.
        val index = messages.indexOfFirst { it.messageData.message.uuid == uuid }
        if (index >= 0) {
            messages[index] = bean
            adapter.notifyItemChanged(index)
        } else {
            messages.add(bean)
            // The new bean is last after the add, so the fourth message is announced at position
            // 3.
            adapter.notifyItemInserted(messages.size - 1)
            binding.messageView.scrollToPosition(messages.size - 1)
        }
    }

    private inner class MessageAdapter : RecyclerView.Adapter<FunChatBaseMessageViewHolder>() {
        override fun getItemViewType(position: Int): Int {
            val message = messages[position].messageData.message
            val custom = message.attachment as? CustomAttachment
            return when {
                // Checked first, so an image message gets the thumbnail holder whatever its
                // attachment; a custom attachment gets its own type only when ChatKitClient has a
                // holder for it, otherwise it falls to TEXT and shows its description.
                message.msgType == MsgTypeEnum.image -> IMAGE
                custom != null && ChatKitClient.getCustomViewHolder(custom.type) != null -> custom.type
                else -> TEXT
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FunChatBaseMessageViewHolder {
            // Every holder, built-in or custom, wraps a fresh base row; a custom holder is made by
            // reflection through its (ChatBaseMessageViewHolderBinding, int) constructor, so a
            // registered class without that constructor, or not extending
            // FunChatBaseMessageViewHolder, makes this throw.
            val base = ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = when (viewType) {
                IMAGE -> FunChatBaseMessageViewHolder.Thumbnail(base, viewType)
                TEXT -> FunChatBaseMessageViewHolder.Text(base, viewType)
                else -> ChatKitClient.getCustomViewHolder(viewType)!!
                    .getConstructor(ChatBaseMessageViewHolderBinding::class.java, Int::class.javaPrimitiveType)
                    .newInstance(base, viewType) as FunChatBaseMessageViewHolder
            }
            // Runs once per holder, so the bubble content is inflated once and then reused by
            // every later bind.
            holder.addViewToMessageContainer()
            return holder
        }

        override fun onBindViewHolder(holder: FunChatBaseMessageViewHolder, position: Int) {
            holder.itemClickListener = itemClickListener
            // For row 0, getOrNull(-1) gives null as the previous message.
            holder.bindData(messages[position], messages.getOrNull(position - 1))
        }

        override fun getItemCount() = messages.size
    }

    private companion object {
        /**
         * Both built-in types are negative numbers, set apart from the custom attachment types
         * that name holders.
         */
        const val TEXT = -1
        const val IMAGE = -2
    }
}
