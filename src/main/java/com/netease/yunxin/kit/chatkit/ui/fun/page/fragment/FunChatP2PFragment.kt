package com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.core.App
import com.netease.yunxin.kit.im.vm.MessageVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * The one-to-one chat: a text or a picture is first cleared by the server
 * (MessageVM.chatControl / chatPhoto), and only then sent into the conversation.
 */
@AndroidEntryPoint
class FunChatP2PFragment : Hilt_FunChatP2PFragment() {

    private val messageVM: MessageVM by viewModels()

    private val pickPhotoLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                val path = uri.toString()
                messageVM.chatPhoto(
                    createImageMessage(path),
                    App.Session.getUserUid().toString(),
                    accountId,
                    path
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messageVM.sendMessageTextData.observe(viewLifecycleOwner) { sendTextMessage(it) }
        messageVM.sendPhotoData.observe(viewLifecycleOwner) { sendMessage(it) }
    }

    override fun onSendText(text: String) {
        messageVM.chatControl(App.Session.getUserUid().toString(), accountId, text)
    }

    override fun onPickPhoto() {
        pickPhoto()
    }

    fun pickPhoto() {
        pickPhotoLauncher.launch("image/*")
    }
}
