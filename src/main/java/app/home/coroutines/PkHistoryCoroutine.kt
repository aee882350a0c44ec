/*
 * Fetches the PK history for a room with a signed request and emits the returned list, which may
 * be null, through a flow.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.home.bean.PKBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun getPkHistory(
    roomId: Long,
    repository: HomeRepository
): Flow<List<PKBean?>?> {
    return flow<List<PKBean?>?> {
        val res = hashMapOf<String, String>()
        res["roomId"] = roomId.toString()
        val result = repository.api.getPkList(ParamSigner.sign(res))
        ResultHandler.handle(result.code, result.message) {
            // The emission happens only if ResultHandler.handle runs this block; otherwise the
            // flow completes without a value.
            emit(result.data)
        }
    }
}
