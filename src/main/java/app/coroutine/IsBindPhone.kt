package app.coroutine

import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector

//查询是否绑定了手机号
suspend fun isBindPhone(collector: FlowCollector<ServiceResult<*>>, repository: MeRepository) = collector.emit(repository.api.isBindPhone(ParamSigner.sign(hashMapOf<String, String>())))
