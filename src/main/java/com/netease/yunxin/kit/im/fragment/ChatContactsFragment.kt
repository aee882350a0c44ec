/*
 * Shows three swipeable pages (follows, fans, friends) in a ViewPager2 linked to a tab layout.
 * initView gets each page Fragment by ARouter route, gives them to a DressPagerAdapter, then
 * attaches the tab layout with the listTab titles at 11sp normal and 13sp selected. The view model
 * is created, but no observers or requests are set.
 */
package com.netease.yunxin.kit.im.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.yunxin.kit.databinding.FragmentChatContactsBinding
import com.netease.yunxin.kit.im.vm.ChatVM
import dagger.hilt.android.AndroidEntryPoint
import adapter.DressPagerAdapter

@AndroidEntryPoint
class ChatContactsFragment :
    Hilt_ChatContactsFragment<FragmentChatContactsBinding, ChatVM>() {

    //关注 粉丝 好友
    val listTab = listOf("关注", "粉丝", "好友")
    private val viewModel: ChatVM by viewModels()
    override val mViewModel: ChatVM get() {
        return viewModel
    }

    override fun createVB(): FragmentChatContactsBinding {
        return FragmentChatContactsBinding.inflate(layoutInflater)
    }

    override fun FragmentChatContactsBinding.initView() {

        // The order must match listTab, because page 0 pairs with the first title. Each route must
        // resolve to a Fragment, or the cast throws.
        val listFragment = listOf(
            ARouter.getInstance().build("/me/attention").navigation() as Fragment,
            ARouter.getInstance().build("/me/fans").navigation() as Fragment,
            ARouter.getInstance().build("/me/friends").navigation() as Fragment
        )
        viewPager2.run {
            adapter = DressPagerAdapter(
                this@ChatContactsFragment,
                listFragment
            )
        }

        tabLayout.setupWithTextSizes(
            viewPager2, listTab, normalTextSize = 11f, selectTextSize = 13f
        )
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }
}
