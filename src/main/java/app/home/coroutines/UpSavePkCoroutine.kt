package app.home.coroutines

import com.daldevel.home.vm.MicroRoomVM
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import app.util.click.ParamSigner

suspend fun MicroRoomVM.UpSavePkCoroutine(
    roomPkId: Long,
    pkTime: Int,
    items: String,
    turnHostId: Int
) {
    repository.request {
        val params = HashMap<String, String?>()
        params["pkTime"] = "" + pkTime
        params["items"] = items
        params["turnHostId"] = "" + turnHostId
        val result =
            repository.api.upSavePk(ParamSigner.sign(roomPkId.toString(), params))
        ResultHandler.handle(result.code, result.message) {
            emit(result.data)
        }
    }.catch {
        // roomMessageBus reports only success (true) or failure (false); the returned data is not
        // kept.
        roomMessageBus.value.postValue(false)
    }.collect {
        roomMessageBus.value.postValue(true)
    }
}
