/*
 * Loads the stored conversation once the view exists, then keeps it current through two IM
 * observers. Both observers pass messages to show, which adds or updates the message bean in the
 * chat view. The observers are registered in onViewCreated and removed in onDestroyView, so they
 * only run while the binding is live. The chatting account is set only between onResume and
 * onPause. Every outgoing message is a P2P message addressed to accountId.
 */
package com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.MessageBottomLayout
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.corekit.im.model.IMMessageInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.databinding.FunChatFragmentBinding
import java.io.File

/**
 * The app's copy of the kit's chat page: the conversation with the account passed as
 * [CHAT_ACCOUNT] (a UserInfo), its messages as the IM client keeps them, those that arrive and
 * the state of those sent; while it shows, the conversation's messages count as read. A subclass
 * decides what the send and more buttons do.
 */
abstract class FunChatFragment : Fragment(), MessageBottomLayout.Actions {
    protected var userInfo: UserInfo? = null
    /**
     * Empty when no UserInfo argument was given; the observers then accept only messages whose
     * session id is empty.
     */
    var accountId = ""
        protected set
    lateinit var binding: FunChatFragmentBinding
    /**
     * Read once in onCreateView and handed to the chat view, so a subclass must supply it by then;
     * later changes are not seen.
     */
    open val itemClickListener: IMessageItemClickListener? = null

    /**
     * One batch of received messages can span several conversations; only this account's messages
     * are shown.
     */
    private val receiveObserver = Observer<List<IMMessage>> { list ->
        list.filter { it.sessionId == accountId }.forEach { show(it) }
    }
    /**
     * A status change of this conversation's message shows it again, and addOrUpdate updates the
     * existing entry.
     */
    private val statusObserver = Observer<IMMessage> { if (it.sessionId == accountId) show(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userInfo = arguments?.getSerializable(CHAT_ACCOUNT) as? UserInfo
        accountId = userInfo?.account ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FunChatFragmentBinding.inflate(inflater, container, false)
        binding.chatView.binding.titleBar.setTitle(userInfo?.name ?: accountId)
            .setOnBackIconClickListener { activity?.finish() }
        binding.chatView.binding.chatBottomInputLayout.actions = this
        binding.chatView.itemClickListener = itemClickListener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks the calling thread until the stored messages are read; they are shown before the
        // observers start, and later changes arrive through the observers.
        NIMClient.getService(MsgService::class.java).queryMessageListBlock(accountId).forEach { show(it) }
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(statusObserver, true)
    }

    override fun onResume() {
        super.onResume()
        NIMClient.getService(MsgService::class.java).setChattingAccount(accountId, SessionTypeEnum.P2P)
    }

    override fun onPause() {
        // Cleared before super.onPause, so messages that arrive while the page is hidden do not
        // count as read.
        NIMClient.getService(MsgService::class.java).setChattingAccount(null, SessionTypeEnum.P2P)
        super.onPause()
    }

    override fun onDestroyView() {
        // Mirrors onViewCreated: an observer left registered would call show on the binding of a
        // destroyed view.
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, false)
        NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(statusObserver, false)
        super.onDestroyView()
    }

    private fun show(message: IMMessage) {
        binding.chatView.addOrUpdate(ChatMessageBean(IMMessageInfo(message)))
    }

    /** A message whose state changed here (a card answered) is shown again. */
    fun refresh(bean: ChatMessageBean) {
        binding.chatView.addOrUpdate(bean)
    }

    override fun onSendText(text: String) {
        sendTextMessage(text)
    }

    override fun onPickPhoto() {
    }

    fun sendTextMessage(text: String) {
        // The input is cleared before the message goes out, whether or not the send succeeds.
        binding.chatView.binding.chatBottomInputLayout.clearInput()
        sendMessage(MessageBuilder.createTextMessage(accountId, SessionTypeEnum.P2P, text))
    }

    fun createImageMessage(path: String): IMMessage =
        MessageBuilder.createImageMessage(accountId, SessionTypeEnum.P2P, File(path))

    fun sendMessage(message: IMMessage) {
        // false is the resend flag, so the message is sent as new rather than as a retry of a
        // failed one.
        NIMClient.getService(MsgService::class.java).sendMessage(message, false)
    }

    companion object {
        const val CHAT_ACCOUNT = "chat_account"
    }
}
