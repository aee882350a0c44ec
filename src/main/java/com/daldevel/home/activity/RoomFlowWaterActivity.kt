/*
 * Shows two pages of FlowWaterFragment in a ViewPager2 with a tab strip, each page told apart by a
 * "FLOW_WATER_TYPE" argument of 1 or 2. The fragments and tab titles are matched by list position.
 */
package com.daldevel.home.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.home.callback.HiltRoomFlowWaterBase
import com.blankj.utilcode.util.KeyboardUtils
import com.daldevel.home.vm.RoomFlowWaterVM
import databinding.ActivityRoomFlowWaterBinding
import adapter.DressPagerAdapter
import app.home.ui.FlowWaterFragment

class RoomFlowWaterActivity: HiltRoomFlowWaterBase<ActivityRoomFlowWaterBinding, RoomFlowWaterVM>() {
    private val viewModel: RoomFlowWaterVM by viewModels()
    /**
     * Titles pair with pages by index, so index 0 titles the type 1 fragment and index 1 the type
     * 2 fragment; keep both lists in the same order and length.
     */
    private val tabTitles = listOf("财富明细", "魅力明显")
    override fun createVB(): ActivityRoomFlowWaterBinding = ActivityRoomFlowWaterBinding.inflate(layoutInflater)
    override fun initObserve() {

    }
    override fun ActivityRoomFlowWaterBinding.initView() {
        val caiFragment = FlowWaterFragment().apply {
            arguments = Bundle().apply {
                putInt("FLOW_WATER_TYPE",1)
            }
        }
        val meiFragment = FlowWaterFragment().apply {
            arguments = Bundle().apply {
                putInt("FLOW_WATER_TYPE",2)
            }
        }
        val fragments = listOf(caiFragment,meiFragment)
        // The fragment order here fixes page order: swapping the two entries swaps which type each
        // tab shows.
        val adapter = DressPagerAdapter(this@RoomFlowWaterActivity, fragments )
        val viewPager = viewPager2
        viewPager.adapter = adapter
        toolbar.setOnBackBtnListener {
            KeyboardUtils.hideSoftInput(this@RoomFlowWaterActivity)
            finish()
        }
        // -1 is ViewPager2's default value, which sets no explicit offscreen page count.
        viewPager.offscreenPageLimit = -1
        tabLayout.setupWithTitles(viewPager, tabTitles)
    }

    override fun initRequestData() {

    }

}
