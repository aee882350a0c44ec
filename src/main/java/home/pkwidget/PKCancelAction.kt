/*
 * Confirm action that calls the PK view's cancel listener, doing nothing when none is set.
 */
package home.pkwidget

import com.daldevel.home.widget.pk.pkview.PKView

class PKCancelAction(
    private val pkView: PKView
) : () -> Unit {
    override fun invoke() {
        pkView.cancelListener?.onCancel()
    }
}
