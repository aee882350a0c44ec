/*
 * Wraps a given view in a new FrameLayout that fills its parent and serves as the RecyclerView
 * item. ViewAttacher moves the view out of any previous parent and gives it centred wrap-content
 * params if it has none. It then makes the view the frame's only child.
 */
package ui.holder

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import bind.Bindable

/**
 * @Description: 动态FrameLayout容器，承载传入的View，未设置布局参数时居中显示
 */
class FrameHolder(parent: ViewGroup, frameView: View) :
    RecyclerView.ViewHolder(
        FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            /**
             * Runs inside the constructor argument, so the view is attached before the holder
             * object exists.
             */
            ViewAttacher.attachView(this, frameView)
        }
    ), Bindable {

    // This is the wrapping FrameLayout, not the view passed to the constructor.
    val frameView: FrameLayout = itemView as FrameLayout

    companion object {
        const val DEFAULT_VALUE = 0
    }

    object ViewAttacher {
        fun attachView(frameLayout: FrameLayout, view: View?) {
            // A null view empties the frame.
            if (view == null) {
                frameLayout.removeAllViews()
                return
            }
            // When the view is already the only child, nothing changes and no remove and re-add
            // happens.
            if(frameLayout.childCount ==1 && frameLayout.getChildAt(0) == view) {
                return
            }
            (view.parent as? ViewGroup)?.removeView(view)  // 先从旧容器移除
            // Layout params the view already has are kept as they are.
            if (view.layoutParams == null) {
                view.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.CENTER }
            }
            frameLayout.removeAllViews()  // 确保容器干净
            frameLayout.addView(view)
        }
    }
}
