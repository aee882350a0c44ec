/*
 * Saves PK settings by running UpSavePkLambda with the request flow's collector, then posts true
 * to roomMessageBus on emission or false on failure.
 */
package app.home.coroutines

import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun MicroRoomVM.UpSavePkCoroutine(
    roomId: Long,
    pkType: Int,
    pkUsers: String,
    expireSeconds: Int
) {
    repository.request<Any?> {
        UpSavePkLambda(roomId, pkType, pkUsers, expireSeconds, repository)(this)
    }.catch {
        roomMessageBus.postValue(false)
    }.collect {
        roomMessageBus.postValue(true)
    }
}
