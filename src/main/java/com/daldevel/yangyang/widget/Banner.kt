package com.daldevel.yangyang.widget

import android.content.Context
import android.util.AttributeSet
import com.jude.rollviewpager.RollPagerView

/**
 * 轮播图: the home page's (and the room's) rolling banner, a RollPagerView used from layouts.
 */
class Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RollPagerView(context, attrs, defStyleAttr)
