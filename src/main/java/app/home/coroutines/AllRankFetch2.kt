/*
 * Signs a ranking request map, calls the ranking endpoint and emits its data into the receiving
 * flow.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.home.bean.RankingResultBean
import kotlinx.coroutines.flow.FlowCollector

/** 请求全站榜，成功时发出榜单数据。 */
internal suspend fun FlowCollector<RankingResultBean>.allRankFetch(
    type: Int,
    repository: HomeRepository,
) {
    val data = HashMap<String, String>()
    data["type"] = type.toString()
    data["datetype"] = "3"
    val result = repository.api.getRankingH5(ParamSigner.sign(data))
    // Emitting is left to handle, which receives the response code and message along with the emit
    // block.
    ResultHandler.handle(result.code, result.message) {
        emit(result.data)
    }
}
