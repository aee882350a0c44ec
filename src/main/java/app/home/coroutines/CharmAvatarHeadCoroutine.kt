/*
 * Requests the charm avatar head with a signed, empty parameter map and stores the emitted data in
 * the shared RoomState.hatMicro.
 */
package app.home.coroutines

import com.daldevel.home.vm.MicroRoomVM
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import app.util.click.ParamSigner
import room.features.RoomState

suspend fun MicroRoomVM.CharmAvatarHeadCoroutine() {
    repository.request {
        val map = HashMap<String, String>()
        val params = ParamSigner.sign(map)
        val result = repository.api.getCharmAvatarHead(params)
        ResultHandler.handle(result.code, result.message) {
            emit(result.data)
        }
    }.catch {
        // Any failure clears the shared value so stale data is not kept.
        RoomState.hatMicro = null
    }.collect {
        RoomState.hatMicro = it
    }
}
