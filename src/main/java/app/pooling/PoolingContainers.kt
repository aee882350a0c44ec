package app.pooling

import android.view.View
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

object PoolingContainers {
    /** View tag that points to a View's [ListenerHolder]. */
    val poolingListenerHolderTag: Int = R.id.pooling_container_listener_holder_tag

    /** View tag marking whether a View is a pooling container. */
    val isPoolingContainerTag: Int = R.id.is_pooling_container_tag

    fun releaseListeners(rootView: View) {
        val allViews = rootView.allViews
        allViews.forEach { view ->
            val holder = view.getTag(
                poolingListenerHolderTag
            ) as ListenerHolder?
                ?: ListenerHolder().also { view.setTag(poolingListenerHolderTag, it) }
            val listeners = holder.listeners
            // Release listeners in reverse order.
            for (i in listeners.indices.reversed()) {
                listeners[i].onRelease()
            }
        }
    }

}
