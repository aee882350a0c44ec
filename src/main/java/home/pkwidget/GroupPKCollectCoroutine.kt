/*
 * Runs collectMessage while the view's lifecycle is at least CREATED, restarting it whenever the
 * lifecycle comes back to that state.
 */
package home.pkwidget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.daldevel.home.widget.pk.pkview.GroupPKView

suspend fun GroupPKView.collect() {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectMessage()
    }
}
