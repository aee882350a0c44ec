/*
 * Sends a gift through the view model's repository and hands each emitted result to
 * SendGiftCollector for broadcasting.
 */
package app.home.coroutines

import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.flow.catch

suspend fun SendGiftRequest(
    viewModel: MicroRoomVM,
    giftId: Int,
    uid: Long,
    giftCount: Int
) {
    val repository = viewModel.repository

    // The empty catch swallows errors, so a failed send shows no error and broadcasts nothing.
    repository.sendOneGift(giftId, uid, giftCount)
        .catch { }
        .collect(SendGiftCollector(viewModel))
}
