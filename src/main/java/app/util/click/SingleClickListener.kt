package app.util.click

import android.view.View
import android.widget.Checkable

/**
 * 防多击包装器
 *
 * @property intervalMillis 时间间隔
 * @property listener 点击监听器
 * @property view 需要设置的 View
 *
 * @constructor 创建一个包装器
 */
class SingleClickListener(
    private val intervalMillis: Long,
    private val listener: View.OnClickListener,
    private val view: View
): View.OnClickListener {
    /**
     * The view passed in is ignored; timing and the callback both use the wrapped view.
     */
    override fun onClick(v: View?) {
        val clickTime = this.view
        val clickListener = this.listener
        val nowTime = System.currentTimeMillis()
        // A view with no stored time reads 0, so its first click always passes.
        val intervalTime = nowTime - clickTime.getClickTime()
        // 如果快速点击则屏蔽本次点击事件
        // 如果是需要选中的 View 则不屏蔽点击事件
        if (intervalTime > this.intervalMillis || clickTime is Checkable) {
            // The time is stored on the view, so every wrapper set on the same view shares one
            // interval.
            clickTime.setClickTime(nowTime)
            clickListener.onClick(clickTime)
        }
    }
}
