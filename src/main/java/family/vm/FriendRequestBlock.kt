package family.vm

import app.coroutine.getGoRoom
import com.daldevel.me.vm.MeAFFModel
import kotlinx.coroutines.CoroutineScope

/**
 * Launched in the view model's scope when a friend's go-to-room button is tapped: asks which room
 * the friend (uid) is in; the answer, or null on failure, lands in roomData.
 */
class FriendRequestBlock(
    private val viewModel: MeAFFModel,
    private val uid: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getGoRoom(uid)
    }
}
