/*
 * Builds a cold flow that signs a fixed request map and calls the charge product listing API. The
 * map holds productType "0", channelType "1" and the given erbanNo. The returned code and message
 * go to ResultHandler.handle, whose block emits the list.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.me.bean.ChargeBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChargeProdFetcher(private val erbanNo: String, private val repository: MeRepository) {
    
    fun fetch(): Flow<List<ChargeBean>> {
        // Nothing runs until collection, and each collection sends a fresh signed request.
        return flow {
            val map: MutableMap<String, String> = HashMap()
            map["productType"] = "0"
            map["channelType"] = "1"
            map["erbanNo"] = erbanNo
            val api = repository.api
            val param = ParamSigner.sign(map)
            val result = api.listChargeProd(param)
            val code = result.code
            val message = result.message
            ResultHandler.handle(code, message) {
                emit(result.data)
            }
        }
    }
}
