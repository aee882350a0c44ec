package app.coroutine

import com.daldevel.yangyang.bean.ServiceResult
import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

// Emits the whole result once its code has been handled.
suspend fun MeRepository.confirmPhone(collector: FlowCollector<ServiceResult<String>>, phone: String, smsCode: String) { val params = hashMapOf("phone" to phone, "smsCode" to smsCode); val result = api.confirmPhone(ParamSigner.sign(params)); ResultHandler.handle(result.code, result.message) { collector.emit(result) } }
