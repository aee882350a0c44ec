/*
 * Fetches one page of the family list, 20 items per page, and emits its data to the given
 * collector.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.me.bean.UnionSortBean
import kotlinx.coroutines.flow.FlowCollector

class FamilyListFetch(
    private val page: Int,
    private val repository: MeRepository
) {

    suspend fun fetch(collector: FlowCollector<UnionSortBean>) {
        val result = repository.api.getFamilyList(ParamSigner.sign(hashMapOf(
            "current" to page.toString(),
            "pageSize" to "20"
        )))
        // Emitting inside this block lets the result code and message decide whether any data
        // reaches the collector.
        ResultHandler.handle(result.code, result.message) {
            collector.emit(result.data)
        }
    }
}
