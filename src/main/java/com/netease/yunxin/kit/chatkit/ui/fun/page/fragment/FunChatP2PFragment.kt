package com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.core.App
import app.picker.ChoiceDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.im.message.attchment.UnionJoinAttachment
import com.netease.yunxin.kit.im.message.attchment.UnionSecureAttachment
import com.netease.yunxin.kit.im.message.attchment.UnioninviteAttachment
import com.netease.yunxin.kit.im.vm.MessageVM
import dagger.hilt.android.AndroidEntryPoint
import ui.permission.PermissionHelper

/**
 * The one-to-one chat: a text or a picture is first cleared by the server
 * (MessageVM.chatControl / chatPhoto), and only then sent into the conversation. The system cards'
 * answers go to the server through MessageVM, and the answered card shows its new state.
 */
@AndroidEntryPoint
class FunChatP2PFragment : Hilt_FunChatP2PFragment() {

    private val messageVM: MessageVM by viewModels()

    override val itemClickListener = object : IMessageItemClickListener {
        /** The sign-up's applicant: their profile. */
        override fun onUnionCheck(message: ChatMessageBean?) {
            val bean = (message?.messageData?.message?.attachment as? UnionJoinAttachment)?.bean
                ?: (message?.messageData?.message?.attachment as? UnionSecureAttachment)?.bean ?: return
            ARouter.getInstance().build("/home/userinfo").withLong("UserId", bean.uid ?: return).navigation(context)
        }

        /** A sign-up (4012) or break (4013) request agreed to or refused; a union invite refused. */
        override fun onUnionJoin(message: ChatMessageBean?, agree: Boolean) {
            message ?: return
            val status = if (agree) "1" else "2"
            when (val attachment = message.messageData.message.attachment) {
                is UnionJoinAttachment -> attachment.bean?.let { messageVM.familySignup(message, it, status) }
                is UnionSecureAttachment -> attachment.bean?.let { messageVM.familyBrakaudit(message, it, status) }
                is UnioninviteAttachment -> onUnionInvite(message, agree)
            }
        }

        override fun onUnionInvite(message: ChatMessageBean?, agree: Boolean) {
            val bean = (message?.messageData?.message?.attachment as? UnioninviteAttachment)?.bean ?: return
            messageVM.familyJoinopr(message, bean.recordId.toString(), if (agree) "1" else "2")
        }

        override fun onInviteAnchor(familyId: String, inviteId: String, isSender: Boolean) {
            ARouter.getInstance().build("/family/IntiveAnchorDetails")
                .withString("FAMILY_ID", familyId)
                .withInt("INVITE_ID", inviteId.toInt())
                .withBoolean("ISSENDER", isSender)
                .navigation(context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messageVM.sendMessageTextData.observe(viewLifecycleOwner) { sendTextMessage(it) }
        messageVM.sendPhotoData.observe(viewLifecycleOwner) { sendMessage(it) }
        messageVM.familyData.observe(viewLifecycleOwner) { refresh(it) }
    }

    override fun onSendText(text: String) {
        messageVM.chatControl(App.Session.getUserUid().toString(), accountId, text)
    }

    override fun onPickPhoto() {
        pickPhoto()
    }

    /** Camera or album (ChoiceDialog, once storage is granted); the picture comes back to handleResult. */
    fun pickPhoto() {
        PermissionHelper.requestStorage(requireActivity(), ChoiceDialog(requireActivity(), true, P2PPhotoPickCallback(this)))
    }

    /** A picture taken or picked: cleared by the server (type 1), then sent. */
    fun handleResult(path: String, type: Int) {
        messageVM.chatPhoto(createImageMessage(path), App.Session.getUserUid().toString(), accountId, path)
    }
}
