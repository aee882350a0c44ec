package app.home.coroutines

import app.util.click.ParamSigner

suspend fun userRoomOut(repository: HomeRepository) {

    // No fields of its own; the map holds only what sign adds.
    val requestData: MutableMap<String, String> = HashMap()
    val mMap = ParamSigner.sign(requestData)
    val result = repository.api.exitUserRoom(mMap)
    if (result.isSuccess) {

    }
}
