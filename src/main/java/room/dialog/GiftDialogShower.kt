/*
 * When invoked, shows a GiftBottomSheet with the given texts, tagged "GiftDialog", on the fragment
 * manager of the view's view model. Nothing is shown if either of those is null.
 */
package room.dialog

import com.daldevel.home.widget.MessageView
import com.daldevel.home.widget.gfit.GiftBottomSheet

class GiftDialogShower(private val view: MessageView, private val title: String, private val subtitle: String, private val message: String) : () -> Unit {
    override fun invoke() {
        view.viewModel?.fragmentManager?.let {
            GiftBottomSheet(title, subtitle, message, true).show(it, "GiftDialog")
        }
        return Unit
    }
}
