package app.util.click

import android.view.View

/**
 * 获取 View 上一次点击时间
 */
fun <T : View> T.getClickTime(): Long = getTag(1766613352) as? Long ?: 0L

/**
 * 设置 View 点击时间
 */
fun View.setClickTime(time: Long) = setTag(1766613352, time)

/**
 * 获取 View 上一次点击时间（View 作参数的写法）
 */
@JvmName("clickTimeOf")
fun getClickTime(view: View): Long = view.getClickTime()

/**
 * 设置 View 点击时间（时间在前的写法）
 */
fun setClickTime(time: Long, view: View) = view.setClickTime(time)

/**
 * 设置防多击监听器
 *
 * @param onClickListener 点击监听器
 */
fun View.setOnSingleClickListener(onClickListener: View.OnClickListener) {
    // Clicks less than 800 ms after the last accepted one are dropped; Checkable views never are.
    setOnClickListener(SingleClickListener(800, onClickListener, this))
}

/** 防多击点击: the block gets the clicked view. */
fun View.onDebouncedListener(block: (View) -> Unit) = setOnSingleClickListener(block)
