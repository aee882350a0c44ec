package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.home.bean.BigRanKBean
import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<List<BigRanKBean>>.RoomRankCoroutine(api: HomeRepository, uid: String, type: Int, dataType: Int): Unit {
    // type and dataType are sent as decimal strings, so a type of 3 goes out as "3".
    val hashMapOf = hashMapOf("uid" to uid, "type" to type.toString(), "dataType" to dataType.toString())
    // the map itself is passed on after being processed in place
    val responseBigRankList = api.api.getContributorsByType(hashMapOf.also { ParamSigner.sign(it) })
    // The collector gets the rank list only if ResultHandler.handle runs this block for the response
    // code.
    ResultHandler.handle(responseBigRankList.code, responseBigRankList.message) {
        emit(responseBigRankList.data)
    }
}
