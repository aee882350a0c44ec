package app.coroutine

import app.util.click.signature
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector
import response.handle

internal suspend fun MeRepository.useGiftKingSuspend(
    dataFlow: FlowCollector<ServiceResult<Any?>>,
    id: Int
) {
    val argsMap = hashMapOf<String, String>()
    argsMap["giftId"] = id.toString()
    val res = api.useGodGiftWear(argsMap.signature())
    // Emits the whole ServiceResult rather than res.data, so collectors also receive code and
    // message.
    handle(res.code, res.message) {
        dataFlow.emit(res)
    }
}
