/*
 * Shows bill records in a tabbed ViewPager2 and picks the tab set from the TYPE intent extra. Type
 * 0, which is also used when the extra is absent, gives the 金币明细 title and two BillFragment pages.
 * Any other value gives 查看明细 and three pages. The title is applied after the branch, and the back
 * button finishes the activity.
 */
package com.daldevel.me.activity

import eltafen.BaseWebActivity
import adapter.DressPagerAdapter
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.daldevel.me.vm.BillVM
import com.daldevel.me.databinding.ActivityBillBinding
import family.ui.BillFragment

/**
 * 我的金币明细界面-充值记录-送礼记录
 * 查看明细-提现记录-收礼记录-房间分成
 */
@Route(path = "/me/bill")
class BillActivity : BaseWebActivity<ActivityBillBinding>() {
    companion object {
        private const val KEY_TYPE = "TYPE"
        private const val DEFAULT_TYPE = 0
    }


    private val billVm by viewModels<BillVM>()

    override fun createVB(): ActivityBillBinding {
        return ActivityBillBinding.inflate(layoutInflater)
    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }

    override fun ActivityBillBinding.initView() {
        // 获取传递的明细类型
        var queryType = intent.getIntExtra(KEY_TYPE, DEFAULT_TYPE)

        var title="金币明细"
        when (queryType){
            DEFAULT_TYPE->{
                // The labels passed to setupWithTextSizes are in the same order as this list; keep
                // both lists the same length and order when adding or moving a page.
                val fragments = listOf(
                    BillFragment.newInstance(4),
                    BillFragment.newInstance(1)
                )
                viewPager2.adapter = DressPagerAdapter(this@BillActivity, fragments)

                tabLayout.setupWithTextSizes(
                    viewPager2,
                    listOf(
                        "充值记录",
                        "送礼记录"
                    ),
                    13.0f,
                    12.0f,
                )
            }
            else->{
                title="查看明细"
                val fragments = listOf(
                    BillFragment.newInstance(5),
                    BillFragment.newInstance(2),
                    BillFragment.newInstance(6),
                )
                viewPager2.adapter = DressPagerAdapter(this@BillActivity, fragments)

                tabLayout.setupWithTextSizes(
                    viewPager2,
                    listOf(
                        "提现记录",
                        "收礼记录",
                        "房间分成"
                    ),
                    13.0f,
                    12.0f,
                )
            }
        }

        toolbar.setTitle(title)

        // -1 is ViewPager2's default limit, which leaves off-screen pages to RecyclerView's own
        // caching instead of keeping a fixed number alive.
        viewPager2.offscreenPageLimit = -1
        toolbar.setOnBackBtnListener { finish() }
    }
}
