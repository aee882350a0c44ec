/*
 * Submits a pinned public-screen message with its gold amount, signs the parameters, and emits the
 * string the server returns to the collector through ResultHandler.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 提交置顶公屏数据
 */
class TopMessageUpCoroutine(gold: String,topMessage: String,
                            isTopExchange: Boolean,
                            topExchangeId: Int, topExchangeNum: Int,totalGold: Int,repository: HomeRepository) {

    private val gold = gold
    private val topMessage = topMessage
    private val isTopExchange= isTopExchange
    private val topExchangeId = topExchangeId
    private val topExchangeNum = topExchangeNum
    private val totalGold: Int =totalGold
    private val repository = repository

    suspend operator fun invoke(collector: FlowCollector<String>){
        val hashMap = HashMap<String, String>()
        hashMap["gold"] = gold
        hashMap["topMessage"] = topMessage
        // The exchange id and count are included only when isTopExchange is true; otherwise
        // neither key is sent.
        if (isTopExchange) {
            hashMap["topExchangeId"] = topExchangeId.toString()
            hashMap["topExchangeNum"] = topExchangeNum.toString()
        }
        // Appending an empty string leaves the text unchanged, so a total of 30 is sent as "30"
        // under extraGold.
        hashMap["extraGold"] = totalGold.toString() + ""
        val mResponse: ServiceResult<String> = repository.api.upTopMessage(ParamSigner.sign(hashMap))
        // The returned data is emitted only from inside the block handed to ResultHandler with the
        // response code and message.
        ResultHandler.handle(mResponse.code, mResponse.message) {
            collector.emit(mResponse.data)
        }

    }
}
