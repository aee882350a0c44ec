/*
 * Wraps the arguments for a gift bottom sheet in a no-argument function object, so a caller can
 * hold it and run it later. Invoking it opens the sheet only if the view model currently exposes a
 * fragment manager.
 */
package app.home.coroutines

import androidx.fragment.app.FragmentManager
import com.daldevel.home.bean.RoomQueueInfo
import com.daldevel.home.vm.HomePartyRoomVM
import com.daldevel.home.widget.gfit.GiftBottomSheet

class GiftDialogLauncher(
    private val viewModel: HomePartyRoomVM,
    private val targetId: String,
    private val queueInfo: RoomQueueInfo,
    private val giftId: String,
) : () -> Unit {

    /**
     * Shows the gift dialog when the view model has a fragment manager.
     */
    override fun invoke() {
        viewModel.fragmentManager?.let { fragmentManager: FragmentManager ->
            GiftBottomSheet(targetId, queueInfo.mChatRoomMember.avatar, giftId, true).show(fragmentManager, "GiftDialog")
        }
    }
}
