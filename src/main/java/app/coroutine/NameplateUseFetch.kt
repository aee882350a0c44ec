/*
 * Cold flow that, once collected, signs the nameplate id and calls the use-nameplate endpoint,
 * emitting the whole ServiceResult rather than just its data.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NameplateUseFetch(private val nameplateId: Int, private val repository: MeRepository) {

    operator fun invoke(): Flow<ServiceResult<Any>> {
        return flow<ServiceResult<Any>> {
            val paramMap = hashMapOf<String, String>()
            // The map holds only strings, so the Int id is turned into text first; for example, 7
            // becomes "7".
            paramMap["nameplateId"]=nameplateId.toString()
            val sign = ParamSigner.sign(paramMap)
            repository.api.useNameplate(sign)
                .let {
                    ResultHandler.handle(it.code,it.message){
                        emit(it)
                    }

                }
        }
    }
}
