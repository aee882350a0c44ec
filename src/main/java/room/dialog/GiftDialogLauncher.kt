/*
 * When invoked with no arguments, shows a GiftBottomSheet for giftCode, giftTitle and giftUrl
 * under the tag "GiftDialog", or does nothing if the view's viewModel or its fragmentManager is
 * null.
 */
package room.dialog

import com.daldevel.home.widget.MessageView
import com.daldevel.home.widget.gfit.GiftBottomSheet

class GiftDialogLauncher(
    private val view: MessageView,
    private val giftCode: String,
    private val giftTitle: String,
    private val giftUrl: String
) : Function0<Unit> {
    override fun invoke() {
        view.viewModel?.fragmentManager?.let {
            GiftBottomSheet(giftCode, giftTitle, giftUrl, true)
                .show(it, "GiftDialog")
        }
    }
}
