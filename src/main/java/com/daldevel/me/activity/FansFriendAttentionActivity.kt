/*
 * Hosts three swipeable list pages (attention, fans and friends) in a ViewPager2, with a tab row
 * whose titles come from tabTitles. launch stores the tab to open under choosePos. initView reads
 * that value, defaulting to 0 when it is absent, then builds the pages, attaches the tab titles
 * and jumps to the chosen page without a scroll animation.
 */
package com.daldevel.me.activity

import eltafen.BaseDialogActivity
import eltafen.CloseClickListener
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import family.ui.BaseListFragment
import com.daldevel.me.vm.MeAFFModel
import com.daldevel.me.databinding.ActivityFansFriendAttentionBinding
import family.ui.AttentionFragment
import family.ui.FansFragment
import family.ui.FriendsFragment
import adapter.DressPagerAdapter

class FansFriendAttentionActivity : BaseDialogActivity() {

    private val viewModel by viewModels<MeAFFModel>()
    private val tabTitles = listOf("关注", "粉丝", "好友")
    var choosePos = 0

    companion object {
        fun launch(choosePos:Int, context: FragmentActivity) {
            val intent = Intent(context, FansFriendAttentionActivity::class.java).apply {
                putExtra("choosePos", choosePos)
            }
            context.startActivity(intent)
        }

        private const val DEFAULT_INDEX = 0
    }

    override fun createVB(): ViewBinding = ActivityFansFriendAttentionBinding.inflate(layoutInflater)

    override fun initObserve() {

    }

    override fun initRequestData() {
    }



    override fun ViewBinding.initView() {
        val binding = this as ActivityFansFriendAttentionBinding
        choosePos=intent.getIntExtra("choosePos",0)
        // Listed in the same order as tabTitles: attention, fans, friends.
        val fragmentList = listOf<androidx.fragment.app.Fragment>(
            AttentionFragment(),
            FansFragment(),
            FriendsFragment(),
        )
        val pagerAdapter = DressPagerAdapter(this@FansFriendAttentionActivity, fragmentList)
        binding.viewPage2.adapter=pagerAdapter //它用于管理多个 Fragment，并将它们作为可滑动的页面添加到 ViewPager 中。
        val toolbarClose = CloseClickListener(kind = 6, target = this@FansFriendAttentionActivity)
        binding.toolbar.setOnBackBtnListener(toolbarClose)
        // 设置 TabLayout 的标题
        binding.tabLayout.setupWithTitles(binding.viewPage2, titles=tabTitles)
        //setOffscreenPageLimit()是 ViewPager2 控件中的一个方法
        //用来设置页面预加载的数量。
        binding.viewPage2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // ViewPager2 clamps the position to the page range, so a choosePos of 5 opens the last
        // page, friends, and a negative one opens the first.
        binding.viewPage2.setCurrentItem(choosePos,false)
    }

}
