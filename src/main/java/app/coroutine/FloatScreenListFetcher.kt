/*
 * Builds a cold flow that signs a request for page 1 with page size 50, calls the float screen
 * listing API and emits the response data.
 */
package app.coroutine

import app.util.click.ParamSigner
import com.daldevel.me.bean.DressUpBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FloatScreenListFetcher(private val repository: MeRepository) {
    
    fun fetch(): Flow<List<DressUpBean>> {
        return flow {
            val map: MutableMap<String, String> = HashMap()
            map["page"] = "1"
            map["pageSize"] = "50"

            val api = repository.api
            val param = ParamSigner.sign(map)
            val result = api.listFloatScreen(param)
            // No code or message check happens here, unlike the charge product fetch.
            emit(result.data)
        }
    }
}
