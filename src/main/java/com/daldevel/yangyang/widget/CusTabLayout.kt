package com.daldevel.yangyang.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Tab strip joined to a ViewPager2: one tab per title; the selected tab's text can be larger. */
class CusTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    /** Told which tab is shown when the selection moves; reset when a tab is left. */
    interface ExposeTabListener {
        fun onExposeReset()
        fun onExposeTab(position: Int)
    }

    fun setExposeTabListener(listener: ExposeTabListener) {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) = listener.onExposeTab(tab.position)

            override fun onTabUnselected(tab: Tab) = listener.onExposeReset()

            override fun onTabReselected(tab: Tab) {
            }
        })
    }

    /** Text colour of the selected tab (applied with normalTextColor). */
    var selectedTextColor: Int = android.graphics.Color.BLACK
        set(value) {
            field = value
            setTabTextColors(normalTextColor, value)
        }

    /** Text colour of the other tabs. */
    var normalTextColor: Int = android.graphics.Color.parseColor("#999999")
        set(value) {
            field = value
            setTabTextColors(value, selectedTextColor)
        }

    /** Size (sp) of a tab title that is not selected, for custom tab views. */
    var normalTextSize: Float = 14f

    /** Titles used by inflateTabView, one a tab. */
    var tabData: List<String> = emptyList()

    /** Gives the tab at [position] its title from tabData (for a TabLayoutMediator strategy). */
    fun inflateTabView(tab: Tab, position: Int) {
        tab.text = tabData.getOrNull(position)
    }

    fun setupWithTitles(viewPager2: ViewPager2, titles: List<String>) {
        tabData = titles
        TabLayoutMediator(this, viewPager2) { tab, position -> inflateTabView(tab, position) }.attach()
    }

    fun setupWithTextSizes(
        viewPager2: ViewPager2,
        titles: List<String>,
        normalTextSize: Float,
        selectTextSize: Float
    ) {
        TabLayoutMediator(this, viewPager2) { tab, position ->
            val textView = TextView(context)
            textView.text = titles[position]
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if (position == selectedTabPosition.coerceAtLeast(0)) selectTextSize else normalTextSize
            )
            tab.customView = textView
        }.attach()
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                (tab.customView as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectTextSize)
            }

            override fun onTabUnselected(tab: Tab) {
                (tab.customView as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize)
            }

            override fun onTabReselected(tab: Tab) {
            }
        })
    }
}
