package app.home.coroutines

import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.flow.FlowCollector
import room.features.RoomState

/**
 * Each tick of the room poll refreshes the current room's top three.
 */
class RankFlowCollector(private val viewModel: MicroRoomVM) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val room = RoomState.currentRoom ?: return
        rankThreeQuery(viewModel, room)
    }
}
