/*
 * Builds signed paging parameters, requests bill records from the repository's api and emits the
 * response data into the caller's flow collector through ResultHandler.handle.
 */
package app.coroutine

import app.util.click.ParamSigner
import com.daldevel.me.bean.BillOuterBean
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

class BillRecordUrlFetch(
    private val pageNo: Int, private val date: Long, private val type: Int, private val repository: MeRepository
) {
    suspend operator fun invoke(emit: FlowCollector<BillOuterBean?>) {
        val params = HashMap<String, String>()
        params["pageNo"] = pageNo.toString()
        // Page size is fixed at 20 and is not a constructor argument, unlike pageNo, date and
        // type.
        params["pageSize"] = "20"
        params["date"] = date.toString()
        params["type"] = type.toString()

        val result = repository.api.getBillRecord(ParamSigner.sign(params))
        ResultHandler.handle(result.code, result.message) {
            emit.emit(result.data)
        }
    }
}
