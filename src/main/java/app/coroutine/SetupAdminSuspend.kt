/*
 * Signs a map of familyId and userIds, sends it to the set-administrator API, and hands
 * ResultHandler the response code, message and a callback that emits the returned data.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

/**
 * 设置家族管理员
 */
suspend fun FlowCollector<Any>.setupAdmin(familyId: String, userIds: String, repository: MeRepository) {
    val paramMap = hashMapOf<String, String>()
    paramMap["familyId"] = familyId
    paramMap["userIds"] = userIds
    val api = repository.api
    val baseResult = api.setupAdministrator(ParamSigner.sign(paramMap))
    ResultHandler.handle(baseResult.code, baseResult.message) { emit(baseResult.data) }
}
