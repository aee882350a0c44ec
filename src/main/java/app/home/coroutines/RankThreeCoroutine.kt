package app.home.coroutines

import app.util.click.ParamSigner
import com.daldevel.home.bean.RoomThreeRankBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RoomThreeRankBean>.rankThreeCoroutine(
    repository: HomeRepository,
    uid: String,
) {
    val rawParams = HashMap<String, String>()
    rawParams["uid"] = uid
    rawParams["type"] = "1"
    rawParams["dataType"] = "1"
    ParamSigner.sign(rawParams)
    // The map is signed in place, and data is emitted without a result-code check.
    val response = repository.api.getTopThreeContributors(rawParams)
    emit(response.data)
}
