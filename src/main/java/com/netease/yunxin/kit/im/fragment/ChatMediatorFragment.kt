/*
 * Reached through an ARouter path, this fragment hosts the conversation list as the only page of a
 * ViewPager2, with one tab titled by the chat_message string. initView sets the adapter first,
 * then attaches the tabs, then disables swiping. Observers and data requests are left empty.
 */
package com.netease.yunxin.kit.im.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.netease.yunxin.kit.R
import com.netease.yunxin.kit.conversationkit.ui.`fun`.page.FunConversationFragment
import com.netease.yunxin.kit.databinding.FragmentChatListBinding
import com.netease.yunxin.kit.im.vm.ChatVM
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import adapter.DressPagerAdapter

@Route(path = "/im/ChatMediatorFragment")
@AndroidEntryPoint
class ChatMediatorFragment :
    Hilt_ChatMediatorFragment<FragmentChatListBinding, ChatVM>() {

    private val viewModel: ChatVM by viewModels()
    override val mViewModel: ChatVM get() {
        return viewModel
    }

    override fun createVB(): FragmentChatListBinding {
        return FragmentChatListBinding.inflate(layoutInflater)
    }

    override fun FragmentChatListBinding.initView() {

        listOf(
            FunConversationFragment()
        ).run {
            // Inside run, this is the single-item list, so the adapter receives exactly one page.
            viewPage2.adapter = DressPagerAdapter(this@ChatMediatorFragment, this)
        }

        tabLayout.setupWithTitles(
            viewPage2,
            listOf(getString(R.string.chat_message))
        )

        // With input disabled, horizontal drags are not handled by the pager, so the page can
        // change only from code.
        viewPage2.isUserInputEnabled = false

    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }
}
