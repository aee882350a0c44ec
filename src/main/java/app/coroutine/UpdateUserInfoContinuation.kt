/*
 * Builds a partial user update: only the fields set on the request go into the map, which is
 * signed and sent to updateUser, and the returned data is emitted inside ResultHandler.handle.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UserBean>.updateUserInfo(
    request: UserBean,
    api: MeRepository
) {
    val map: MutableMap<String, String> = HashMap()
    // Null or empty strings are left out, so unset fields are omitted rather than sent blank.
    if (!request.birthStr.isNullOrEmpty()) map["birth"] = request.birthStr.toString()
    if (!request.nick.isNullOrEmpty()) map["nick"] = request.nick.toString()
    if (!request.avatar.isNullOrEmpty()) map["avatar"] = request.avatar.toString()
    if (!request.userDesc.isNullOrEmpty()) map["userDesc"] = request.userDesc.toString()
    // Gender counts as set only when above zero, so a gender of 0 adds no key.
    if (request.gender > 0) map["gender"] = request.gender.toString()
    if (!request.height.isNullOrEmpty()) map["height"] = request.height.toString()
    if (!request.weight.isNullOrEmpty()) map["weight"] = request.weight.toString()

    if (!request.suffix.isNullOrEmpty()) map["suffix"] = request.suffix.toString()
    val httpGlobalResponse = api.api.updateUser(ParamSigner.sign(map))
    ResultHandler.handle(httpGlobalResponse.code, httpGlobalResponse.message) {
        emit(httpGlobalResponse.data)
    }
}
