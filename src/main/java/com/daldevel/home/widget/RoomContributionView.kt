/*
 * Creates three fixed avatar views once at construction and reloads all three from a rank bean on
 * each setData call.
 */
package com.daldevel.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import app.util.click.ImageLoader
import com.daldevel.home.bean.RoomThreeRankBean

/** The room's top three contributors, shown as three avatars in a row (first, second, third). */
class RoomContributionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val avatars = List(3) {
        // 28 dp converted to pixels and truncated; at density 3.0 each avatar is 84 px square.
        val size = (28 * resources.displayMetrics.density).toInt()
        ImageView(context).also { addView(it, LayoutParams(size, size)) }
    }

    fun setData(bean: RoomThreeRankBean) {
        // Url i goes to avatar i, so the order of addView at construction is the order shown.
        listOf(bean.first, bean.second, bean.third).forEachIndexed { i, url ->
            ImageLoader.loadAvatar(avatars[i], url)
        }
    }
}
