/*
 * Renders a chat message that carries an InviteAnchorAttachment as a clickable invitation card
 * inside the base message bubble. The base holder inflates HolderAnchorBinding into
 * messageContainer through addViewToMessageContainer, and bindData then fills in the text and
 * click listener, so mBinding must exist before bindData runs. Clicks are throttled by the click
 * time stored on llContainer. They are then passed to itemClickListener.onInviteAnchor with the
 * family id, the invite id and a flag for whether the message was sent by this side.
 * provideUIOptions swaps in dedicated bubble backgrounds.
 */
package com.netease.yunxin.kit.im.message.holder

import android.view.LayoutInflater
import android.widget.Checkable
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.yunxin.kit.R
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.FunChatBaseMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.ChatMessageViewHolderUIOptions
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.CommonUIOption
import com.netease.yunxin.kit.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.databinding.HolderAnchorBinding
import com.netease.yunxin.kit.im.message.attchment.InviteAnchorAttachment

class AnchorHolder(parent: ChatBaseMessageViewHolderBinding, viewType: Int) :
    FunChatBaseMessageViewHolder(parent, viewType) {
    private lateinit var mBinding: HolderAnchorBinding

    override fun addViewToMessageContainer() {
        super.addViewToMessageContainer()
        mBinding =
            HolderAnchorBinding.inflate(LayoutInflater.from(parent.context), messageContainer, true)
    }

    override fun bindData(data: ChatMessageBean?, position: ChatMessageBean?) {
        super.bindData(data, position)
        // The safe cast yields null for a missing attachment or one of another type, and the next
        // line then returns without touching the views.
        val attachment = data?.messageData?.message?.attachment as? InviteAnchorAttachment
        attachment?.bean ?: return
        mBinding.run {
            tvText.text = "${attachment.bean!!.inviteUserNick}邀请您加入公会【${attachment.bean!!.familyName}】，点击查看详情"

            if (data?.messageData?.message?.direct == MsgDirectionEnum.Out) {
                // The listener is set here rather than at inflation because it captures this
                // message's attachment; the two branches differ only in the last onInviteAnchor
                // argument, true for outgoing and false for incoming.
                llContainer.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    // ignore repeated clicks within 800 ms
                    if (currentTimeMillis - getClickTime(llContainer) > 800L || llContainer is Checkable) {
                        // With a stored time of 1000 ms, a click at 1500 ms is dropped (500 is not
                        // above 800), while one at 1900 ms passes (900 > 800); a Checkable
                        // container skips the time check entirely.
                        setClickTime(currentTimeMillis, llContainer)
                        itemClickListener?.onInviteAnchor(
                            attachment.bean!!.familyId.toString(),
                            attachment.bean!!.inviteId.toString(),
                            true
                        )
                    }
                }
            } else {
                llContainer.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    // ignore repeated clicks within 800 ms
                    if (currentTimeMillis - getClickTime(llContainer) > 800L || llContainer is Checkable) {
                        setClickTime(currentTimeMillis, llContainer)
                        itemClickListener?.onInviteAnchor(
                            attachment.bean!!.familyId.toString(),
                            attachment.bean!!.inviteId.toString(),
                            false
                        )
                    }
                }
            }
        }
    }

    override fun provideUIOptions(messageBean: ChatMessageBean?): ChatMessageViewHolderUIOptions {
        // Starts from the base holder's options and overrides only the common bubble backgrounds:
        // myMessageBgRes for messages this user sent and otherUserMessageBgRes for received ones.
        return ChatMessageViewHolderUIOptions.wrapExitsOptions(super.provideUIOptions(messageBean))
            .commonUIOption(CommonUIOption().apply {
                myMessageBgRes = R.drawable.sy_msg_anchor_left_bg
                otherUserMessageBgRes = R.drawable.sy_msg_anchor_right_bg
            }).build()
    }
}
