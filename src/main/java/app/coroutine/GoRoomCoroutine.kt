package app.coroutine

import com.daldevel.me.vm.MeAFFModel
import kotlinx.coroutines.flow.catch

suspend fun MeAFFModel.getGoRoom(roomId: String) {
    mRepository.request(GoRoomLambda(roomId, mRepository)).catch {
        // On failure roomData gets null, so observers must treat null as failure.
        roomData.postValue(null)
    }.collect {
        roomData.postValue(it)
    }
}
