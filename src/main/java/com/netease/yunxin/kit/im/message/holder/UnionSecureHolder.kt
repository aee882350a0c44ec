package com.netease.yunxin.kit.im.message.holder

import android.view.LayoutInflater
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.yunxin.kit.R
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.FunChatBaseMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.ChatMessageViewHolderUIOptions
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.CommonUIOption
import com.netease.yunxin.kit.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.databinding.HolderUnionJoinSecureBinding
import com.netease.yunxin.kit.im.message.attchment.UnionSecureAttachment
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible

/**
 * The break request card (4013, registered with UnionSecureAttachment): the request, and on an
 * incoming one agree / refuse (onUnionJoin) and the applicant (onUnionCheck) until it is answered;
 * then the answer, kept in the message's local extension, stands as its title.
 */
class UnionSecureHolder(parent: ChatBaseMessageViewHolderBinding, viewType: Int) :
    FunChatBaseMessageViewHolder(parent, viewType) {

    private lateinit var mBinding: HolderUnionJoinSecureBinding

    override fun addViewToMessageContainer() {
        super.addViewToMessageContainer()
        mBinding = HolderUnionJoinSecureBinding.inflate(LayoutInflater.from(parent.context), messageContainer, true)
        mBinding.tvChakan.setOnClickListener { itemClickListener?.onUnionCheck(currentMessage) }
        mBinding.tvAgree.setOnClickListener { itemClickListener?.onUnionJoin(currentMessage, true) }
        mBinding.tvRefuse.setOnClickListener { itemClickListener?.onUnionJoin(currentMessage, false) }
    }

    override fun bindData(data: ChatMessageBean?, position: ChatMessageBean?) {
        super.bindData(data, position)
        mBinding.tvTitle.text = "申请解约"
        val message = data?.messageData?.message ?: return
        val attachment = message.attachment as? UnionSecureAttachment ?: return
        mBinding.tvContent.text = attachment.bean?.desc
        if (message.direct == MsgDirectionEnum.In) {
            mBinding.tvChakan.visible()
            val status = message.localExtension?.get("status") as? String
            if (status == null) {
                mBinding.tvAgree.visible()
                mBinding.tvRefuse.visible()
                return
            }
            mBinding.tvTitle.text = status
            mBinding.tvAgree.gone()
            mBinding.tvRefuse.gone()
        } else {
            mBinding.tvAgree.gone()
            mBinding.tvRefuse.gone()
            mBinding.tvChakan.gone()
        }
    }

    override fun provideUIOptions(messageBean: ChatMessageBean?): ChatMessageViewHolderUIOptions {
        val commonUIOption = CommonUIOption()
        commonUIOption.myMessageBgRes = R.drawable.fun_forward_message_send_bg
        return ChatMessageViewHolderUIOptions.wrapExitsOptions(super.provideUIOptions(messageBean))
            .commonUIOption(commonUIOption)
            .build()
    }
}
