/*
 * A RecyclerView holder that takes a view or inflates a layout, and caches child views by id so
 * repeated setter calls skip findViewById. Each setter goes through findView, so a missing id
 * throws IllegalStateException.
 */
package ui.holder

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description: 通用RecyclerView ViewHolder，缓存已查找的子View
 */
class ViewCacheHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val viewCache = SparseArray<View>()

    /**
     * attachToRoot is false because the RecyclerView adds the item view itself.
     */
    constructor(parent: ViewGroup, layoutRes: Int) : this(
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    )

    fun <T : View> findView(@IdRes id: Int): T {
        // Only found views are cached, so a miss is looked up again on the next call.
        var mView: View? = viewCache.get(id)
        if (mView == null) {
            mView = itemView.findViewById(id)
            if (mView != null) {
                viewCache.put(id, mView)
            }
        }
        // The generic cast is unchecked, so a view of the wrong type fails where the caller uses
        // it.
        return mView as? T ?: throw IllegalStateException("No view found with id $id")
    }

    fun setText2(@IdRes idArray: Int, text: CharSequence?) {
        findView<TextView>(idArray).text = text
    }

    fun setHidden(@IdRes idArray: Int, isHidden: Boolean) {
        // GONE frees the view's space, while setVisible hides with INVISIBLE and keeps the space.
        findView<View>(idArray).visibility = if (isHidden) View.GONE else View.VISIBLE
    }

    fun setVisible(@IdRes idArray: Int, isVisible: Boolean) {
        findView<View>(idArray).visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setImageRes(@IdRes idArray: Int, @DrawableRes res: Int) {
        findView<ImageView>(idArray).setImageResource(res)
    }
}
