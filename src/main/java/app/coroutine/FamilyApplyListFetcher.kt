/*
 * Requests one page of family apply records for familyId and emits the returned list into the
 * collector. Parameters pass through ParamSigner before the API call, and emission happens inside
 * the block given to ResultHandler.handle.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.me.bean.ApplyRecordBean
import kotlinx.coroutines.flow.FlowCollector

class FamilyApplyListFetcher(private val familyId: String, private val pageNo: Int, private val repository: MeRepository) {

    suspend operator fun invoke(collector: FlowCollector<List<ApplyRecordBean>>) {
        // 创建请求参数 map
        val map = HashMap<String, String>().apply {
            put("familyId", familyId)
            put("current", pageNo.toString())
            // Page size is fixed at 20, so pageNo steps through the records 20 at a time.
            put("pageSize", "20")
        }
        // 使用 ParamSigner 对参数进行签名处理
        val requestMap = ParamSigner.sign(map)
        val result = repository.api.getFamilyApplyList(requestMap)
        ResultHandler.handle(result.code, result.message) {
            collector.emit(result.data)
        }
    }
}
