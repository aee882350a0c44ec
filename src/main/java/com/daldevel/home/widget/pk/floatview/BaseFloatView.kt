/*
 * Base for the draggable floating views. It registers itself as its own touch listener and moves
 * the touched view with the finger while keeping it inside the screen. On release it snaps the
 * view horizontally to the nearer screen edge with a 200 ms animation. A release within 100 ms of
 * the press also calls onTapped, which subclasses implement. Screen size is read once at
 * construction, and lastX and lastY carry the previous raw touch position from one event to the
 * next.
 */
package com.daldevel.home.widget.pk.floatview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import anim.FloatViewAnimatorListener
import app.core.App
import utils.ScreenUtils

abstract class BaseFloatView : RelativeLayout, View.OnTouchListener {

    var lastX = 0 //记录上次触摸的X坐标
    var lastY = 0 //记录上次触摸的Y坐标

    /**
     * Read once in the constructor, so a later change in display size does not update these.
     */
    val screenWidth: Int // 屏幕的宽
    val screenHeight: Int // 屏幕的高

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val appContext = App.context
        this.screenWidth = ScreenUtils.getDisplayMetrics().widthPixels
        this.screenHeight = ScreenUtils.getDisplayMetrics().heightPixels
        setOnTouchListener(this)
    }

    abstract fun onTapped()

    abstract fun getLayoutParamsType(): Int

    /**
     * Time of the last ACTION_DOWN, compared on ACTION_UP to tell a tap from a drag.
     */
    var downTime: Long = 0

    final override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        event!!
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {
                // dx and dy are measured from the raw position saved at the previous DOWN or MOVE.
                val dx = event.rawX.toInt() - lastX
                val dy = event.rawY.toInt() - lastY
                v!!
                var left = v.left + dx
                var top = v.top + dy
                var right = v.right + dx
                var bottom = v.bottom + dy
                // Each side is clamped and the opposite side is rebuilt from the view size.
                // Example: with screen width 1080 and view width 200, left 950 gives right 1150,
                // so right becomes 1080 and left 880.
                if (left < 0) {
                    left = 0
                    right = left + v.width
                }
                if (right > screenWidth) {
                    right = screenWidth
                    left = right - v.width
                }
                if (top < 0) {
                    top = 0
                    bottom = top + v.height
                }
                if (bottom > screenHeight) {
                    bottom = screenHeight
                    top = bottom - v.height
                }
                v.layout(left, top, right, bottom)
            }
            MotionEvent.ACTION_UP -> {
                val upTime = System.currentTimeMillis()
                // A tap still falls through to the snap animation below.
                if (upTime - downTime <= 100) {
                    onTapped()
                }

                // 松手后贴到较近的屏幕左右边缘
                v!!
                // Compares the view's horizontal center with the screen center. At or past it the
                // target is the right edge, otherwise the left edge. Example: screen width 1080,
                // left 500 and view width 200 give center 600 >= 540, so the target left is 880.
                val moveLeft = v.left + v.width / 2 >= screenWidth / 2
                var left: Int
                if (moveLeft) {
                    left = screenWidth - v.width
                } else {
                    val toLeft = v.left + v.width / 2 < screenWidth / 2
                    if (toLeft) {
                        left = 0
                    } else {
                        left = v.left
                    }
                }
                val a = ValueAnimator.ofInt(v.left, left)
                a.setDuration(200)
                a.addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Int
                    v.layout(value, v.top, value + v.width, v.bottom)
                }
                a.addListener(FloatViewAnimatorListener(this, v))
                a.start()
                return true
            }
            else -> return true
        }
        // Reached only for DOWN and MOVE, because UP and other actions return earlier. The next
        // drag is therefore measured from its own DOWN position.
        lastX = event.rawX.toInt()
        lastY = event.rawY.toInt()
        return true
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
