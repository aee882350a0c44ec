/*
 * Sends the fan-team uid as a signed string parameter to the fan-team info endpoint and emits the
 * data, which the flow type allows to be null.
 */
package app.home.coroutines

import app.util.result.ResultHandler.handle
import app.util.click.ParamSigner
import com.daldevel.home.bean.FansGroupBean
import kotlinx.coroutines.flow.FlowCollector

/** 请求粉丝团信息，成功时发出数据。 */
internal suspend fun FlowCollector<FansGroupBean?>.fansTeamFetch(
    fansTeamUid: Long,
    repository: HomeRepository,
) {
    val data = HashMap<String, String>()
    data["fansTeamUid"] = fansTeamUid.toString()
    val result = repository.api.getFansTeamInfo(ParamSigner.sign(data))
    handle(result.code, result.message) {
        emit(result.data)
    }
}
