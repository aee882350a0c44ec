/*
 * Switches the big ranking screen between two rank types when a button in the top radio group is
 * checked. The chosen type is stored in both timeRange and the adapter's rankType, and the time
 * tabs are reset to the day tab. The header, tab and bottom views are then restyled from
 * timeRange. Type 1 uses the coin icon and rich colors; type 2 uses the diamond icon and heart
 * colors.
 */
package app.home.callback

import android.widget.RadioGroup
import com.daldevel.home.R
import com.daldevel.home.activity.RoomBigRankActivity

class RankTabCheckListener(private val activity: RoomBigRankActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Ids are compared with the binding's views at runtime. Any other checked id returns early
        // and leaves state and styling unchanged.
        when (checkedId) {
            activity.binding.rbRich.id -> {
                activity.timeRange = 1
                activity.rankAdapter?.rankType = 1
            }
            activity.binding.rbHeart.id -> {
                activity.timeRange = 2
                activity.rankAdapter?.rankType = 2
            }
            else -> return
        }
        // Runs on every type switch, so a switch always starts at the day tab, whatever time tab
        // was active before.
        activity.binding.rgTimeTab.check(R.id.rb_tab_day)

        when (activity.timeRange) {
            1 -> { // 豪气榜视觉(金币)
                val coinIcon = R.mipmap.sy_ic_common_coin
                // The drawable must be non-null because of the !!. Bounds are set from its minimum
                // size because setCompoundDrawables draws nothing for a drawable without bounds.
                val coinDrawable = v.b_2.c_2.b(activity, coinIcon)!!
                coinDrawable.setBounds(0, 0, coinDrawable.minimumWidth, coinDrawable.minimumHeight)
                // One drawable instance is shared by all three value labels.
                activity.binding.tvValueOne.setCompoundDrawables(coinDrawable, null, null, null)
                activity.binding.tvValueTwo.setCompoundDrawables(coinDrawable, null, null, null)
                activity.binding.tvValueThree.setCompoundDrawables(coinDrawable, null, null, null)

                activity.binding.layoutTopBg.setBackgroundResource(R.mipmap.ic_hy_cai_big_bg)

                activity.binding.tabLeft.setBackgroundResource(R.drawable.rangking_rich_tab_left)
                val bgM = R.drawable.rangking_rich_tab_center
                activity.binding.tabCenterOne.setBackgroundResource(bgM)
                activity.binding.tabCenterTwo.setBackgroundResource(bgM)
                activity.binding.tabRight.setBackgroundResource(R.drawable.rangking_rich_tab_right)

                // One color list from the color resource is applied to all four tabs.
                val colorList = v.b_2.b(R.color.color_rangking_rich_tab, activity)
                activity.binding.tabLeft.setTextColor(colorList)
                activity.binding.tabCenterOne.setTextColor(colorList)
                activity.binding.tabCenterTwo.setTextColor(colorList)
                activity.binding.tabRight.setTextColor(colorList)

                activity.binding.ivTopIcon.setBackgroundResource(R.mipmap.ic_hy_big_cai)
                // bottomBinding must already be set when this listener fires, because it is read
                // with !!.
                activity.bottomBinding!!.chaImageOne.setImageResource(coinIcon)
                activity.bottomBinding!!.chaImageTwo.setImageResource(coinIcon)

            }
            2 -> { // 心动榜视觉(钻石)
                // Same steps as type 1, using the diamond icon and the heart background and color
                // resources.
                val diamondIcon = R.mipmap.ic_hy_big_zuan
                val diamondDrawable = v.b_2.c_2.b(activity, diamondIcon)!!
                diamondDrawable.setBounds(0, 0, diamondDrawable.minimumWidth, diamondDrawable.minimumHeight)
                activity.binding.tvValueOne.setCompoundDrawables(diamondDrawable, null, null, null)
                activity.binding.tvValueTwo.setCompoundDrawables(diamondDrawable, null, null, null)
                activity.binding.tvValueThree.setCompoundDrawables(diamondDrawable, null, null, null)

                // 切换上方的背景底板
                activity.binding.layoutTopBg.setBackgroundResource(R.mipmap.ic_xd_bg_rick)

                activity.binding.tabLeft.setBackgroundResource(R.drawable.rangking_rich_tab_left)
                val bgM = R.drawable.rangking_rich_tab_center
                activity.binding.tabCenterOne.setBackgroundResource(bgM)
                activity.binding.tabCenterTwo.setBackgroundResource(bgM)
                activity.binding.tabRight.setBackgroundResource(R.drawable.rangking_rich_tab_right)

                activity.binding.ivTopIcon.setBackgroundResource(R.mipmap.ic_hy_big_mei)

                activity.bottomBinding!!.chaImageOne.setImageResource(diamondIcon)
                activity.bottomBinding!!.chaImageTwo.setImageResource(diamondIcon)

                val colorList = v.b_2.b(R.color.color_rangking_heart_tab, activity)
                activity.binding.tabLeft.setTextColor(colorList)
                activity.binding.tabCenterOne.setTextColor(colorList)
                activity.binding.tabCenterTwo.setTextColor(colorList)
                activity.binding.tabRight.setTextColor(colorList)
            }
        }
    }
}
