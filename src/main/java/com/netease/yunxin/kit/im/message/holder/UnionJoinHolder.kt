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
import com.netease.yunxin.kit.databinding.HolderUnionJoinSecureBinding
import com.netease.yunxin.kit.im.message.attchment.UnionJoinAttachment
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible

class UnionJoinHolder(parent: ChatBaseMessageViewHolderBinding, viewType: Int) :
    FunChatBaseMessageViewHolder(parent, viewType) {

    /**
     * Set only in addViewToMessageContainer. bindData reads it, so inflation must run first or the
     * access throws.
     */
    private lateinit var mBinding: HolderUnionJoinSecureBinding

    override fun addViewToMessageContainer() {
        super.addViewToMessageContainer()
        val inflate: HolderUnionJoinSecureBinding = HolderUnionJoinSecureBinding.inflate(
            LayoutInflater.from(parent.context),
            messageContainer, true
        )
        mBinding = inflate

        // Taps within 800 ms of the last handled one are ignored
        mBinding.tvChakan.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Only accepted taps store a click time, so ignored taps don't extend the window. With
            // the last accepted tap at 1000, a tap at 1500 is dropped and one at 1900 passes.
            // Checkable views skip the check.
            if ((currentTimeMillis - mBinding.tvChakan.getClickTime() > 800 || mBinding.tvChakan is Checkable)) {
                mBinding.tvChakan.setClickTime(currentTimeMillis)
                itemClickListener?.onUnionCheck(currentMessage)
            }
        }
        mBinding.tvAgree.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if ((currentTimeMillis - mBinding.tvAgree.getClickTime() > 800 || mBinding.tvAgree is Checkable)) {
                mBinding.tvAgree.setClickTime(currentTimeMillis)
                itemClickListener?.onUnionJoin(currentMessage, true)
            }
        }
        mBinding.tvRefuse.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if ((currentTimeMillis - mBinding.tvRefuse.getClickTime() > 800 || mBinding.tvRefuse is Checkable)) {
                mBinding.tvRefuse.setClickTime(currentTimeMillis)
                itemClickListener?.onUnionJoin(currentMessage, false)
            }
        }
    }

    override fun bindData(
        data: ChatMessageBean?,
        position: ChatMessageBean?
    ) {
        super.bindData(data, position)
        // Set before any early return so a reused holder doesn't keep the previous status title.
        mBinding.tvTitle.text = "申请签约"
        data?.messageData ?: return
        val messageData = data.messageData!!
        // Throws if the attachment is another type.
        val attachment = messageData.message.attachment as UnionJoinAttachment
        attachment.bean ?: return
        mBinding.tvContent.text = attachment.bean?.desc

        if (messageData.message.direct == MsgDirectionEnum.In) {
            mBinding.tvChakan.visible()
            val localExtension = messageData.message.localExtension
            // No local status yet, so all three buttons are shown.
            if (localExtension == null || localExtension.isEmpty()) {
                mBinding.tvAgree.visible()
                mBinding.tvRefuse.visible()
                return
            }
            // Throws if status is absent or not a String.
            mBinding.tvTitle.text = localExtension["status"] as String
            // Once a status exists, only the check button stays available on incoming requests.
            mBinding.tvAgree.gone()
            mBinding.tvRefuse.gone()
        } else {
            // Outgoing requests show no buttons, check included.
            mBinding.tvAgree.gone()
            mBinding.tvRefuse.gone()
            mBinding.tvChakan.gone()
        }
    }

    override fun provideUIOptions(messageBean: ChatMessageBean?): ChatMessageViewHolderUIOptions {
        val commonUIOption = CommonUIOption()
        // Only the sent-bubble background changes; the other options come from super.
        commonUIOption.myMessageBgRes = R.drawable.fun_forward_message_send_bg
        return ChatMessageViewHolderUIOptions.wrapExitsOptions(super.provideUIOptions(messageBean))
            .commonUIOption(commonUIOption)
            .build()
    }
}
