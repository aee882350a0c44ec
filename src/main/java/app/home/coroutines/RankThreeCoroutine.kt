package app.home.coroutines

import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.rankThreeCoroutine(
    repository: HomeRepository,
    uid: String,
) {
    val rawParams = HashMap<String, String>()
    rawParams["uid"] = uid
    rawParams["type"] = "1"
    rawParams["dataType"] = "1"
    ParamSigner.addCommonParams(rawParams)
    // The map from addCommonParams is sent unsigned, and data is emitted without a result-code
    // check.
    val response = repository.api.getTopThreeContributors(rawParams)
    emit(response.data)
}
