/*
 * Looks up the accounts bound to a phone number: the phone goes into a signed one-entry parameter
 * map, the repository API is called with it, and the returned account list is emitted to the
 * collector the caller supplies.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.yangyang.bean.MultipleAccountBean
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector

class PhoneBindAccountFetcher(
    private val phone: String,
    private val repository: HomeRepository
) {

    suspend fun fetch(collector: FlowCollector<List<MultipleAccountBean>>) {
        val paramMap = HashMap<String, String>()
        paramMap["phone"] = phone
        val result: ServiceResult<MutableList<MultipleAccountBean>> =
            repository.api.getAccountsByPhone(ParamSigner.sign(paramMap))
        // emits the data only when the result code is accepted
        ResultHandler.handle(result.code, result.message) {
            collector.emit(result.data)
        }
    }
}
