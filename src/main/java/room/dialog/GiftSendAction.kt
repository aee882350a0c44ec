/*
 * Sends one of the host's current gift to the host's account through its room view model; throws
 * if gift is null.
 */
package room.dialog

class GiftSendAction(
    private val host: UserInfoDialog,

    ) : () -> Unit {
    override fun invoke() {
        host.microRoomVM.sendGift(
            host.gift!!.giftId,
            1,
            host.account.toLong()
        )
    }
}
