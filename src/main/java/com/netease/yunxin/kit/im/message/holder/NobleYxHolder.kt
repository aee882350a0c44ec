/*
 * Shows a chat message carrying a NobleYxAttachment as a single line of text inside the base
 * message bubble. addViewToMessageContainer inflates HolderNobleYxBinding into messageContainer,
 * which must happen before bindData reads mBinding.
 */
package com.netease.yunxin.kit.im.message.holder

import android.view.LayoutInflater
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.FunChatBaseMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.databinding.HolderNobleYxBinding
import com.netease.yunxin.kit.im.message.attchment.NobleYxAttachment

class NobleYxHolder(parent: ChatBaseMessageViewHolderBinding, viewType: Int) :
    FunChatBaseMessageViewHolder(parent, viewType) {
    private lateinit var mBinding: HolderNobleYxBinding

    override fun addViewToMessageContainer() {
        super.addViewToMessageContainer()
        mBinding =
            HolderNobleYxBinding.inflate(LayoutInflater.from(parent.context), messageContainer, true)
    }

    override fun bindData(data: ChatMessageBean?, position: ChatMessageBean?) {
        super.bindData(data, position)
        // A null message bean or null message data returns right after the base binding, leaving
        // messageText as it was.
        val messageData = data?.messageData ?: return
        val attachment = messageData.message.attachment as NobleYxAttachment
        attachment.bean ?: return
        mBinding.run {
            // The shown text is desc followed directly by desc2, with no separator.
            messageText.text =
                attachment.bean!!.desc + attachment.bean!!.desc2
        }
    }
}
