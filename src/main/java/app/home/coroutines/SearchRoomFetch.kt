/*
 * Searches rooms by keyword using signed parameters and emits the matching room list to the
 * collector.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.home.bean.SearchRoomBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun SearchRoomFetch(collector: FlowCollector<List<SearchRoomBean>>, keyword: String, repository: HomeRepository) {
    val params = HashMap<String, String>()
    // The keyword is sent as given, under the parameter name "key".
    params["key"] = keyword
    val apiService = repository.api
    val sign = ParamSigner.sign(params)
    val response = apiService.searchRoomsByKeyword(sign)
    // The list is emitted only if ResultHandler runs this block for the response's code and
    // message.
    ResultHandler.handle(response.code, response.message) {
        collector.emit(response.data)
    }
}
