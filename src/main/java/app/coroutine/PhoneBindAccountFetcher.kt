/*
 * Fetches the phone-bound account list with an empty parameter map, so the request is whatever
 * ParamSigner.sign produces from no parameters. The list is emitted from inside the
 * ResultHandler.handle block.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.yangyang.bean.MultipleAccountBean
import kotlinx.coroutines.flow.FlowCollector

class PhoneBindAccountFetcher(private val repository: MeRepository) {

    suspend operator fun invoke(collector: FlowCollector<List<MultipleAccountBean>>) {
        // 创建请求参数 map
        val map = HashMap<String, String>()
        // 使用 ParamSigner 对参数进行签名处理
        val requestMap = ParamSigner.sign(map)

        val result = repository.api.getPhoneBindAccountList(requestMap)
        ResultHandler.handle(result.code, result.message) {
            collector.emit(result.data)
        }
    }
}
