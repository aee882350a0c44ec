/*
 * Sends a signed request that locks or unlocks one mic position in the given room.
 */
package app.home.coroutines

import app.util.click.ParamSigner

suspend fun LockMicroOperate(lock: Boolean, position: Int, room_id: String, repository: HomeRepository) {
    val map: MutableMap<String, String> = HashMap()
    // The state is inverted: locking sends 0 and unlocking sends 1.
    map["state"] = if (lock) "0" else "1"
    map["position"] = position.toString()
    map["roomUid"] = room_id
    val async = repository.api
    async.lockMicPosition(ParamSigner.sign(map)).isSuccess
}
