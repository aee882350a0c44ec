/*
 * Fetches the remaining diamond data using signed empty parameters, emitting result.data from the
 * block handed to ResultHandler with the code and message.
 */
package app.coroutine

import com.daldevel.me.bean.WithSyMoneyBean
import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

suspend fun MeRepository.withdrawRemaindiamond(collector: FlowCollector<WithSyMoneyBean>) { val params = HashMap<String, String>(); val result = api.getRemainDiamond(ParamSigner.sign(params)); ResultHandler.handle(result.code, result.message) { collector.emit(result.data) } }
