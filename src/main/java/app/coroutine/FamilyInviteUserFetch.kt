/*
 * Builds a cold flow that, once collected, signs the family, user and hall values and calls the
 * invite endpoint, emitting the response data.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.me.bean.FamilyIntiveInfoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FamilyInviteUserFetch(private val familyId: String,private val userId: String,private val hall: String,private val repository: MeRepository) {

     operator fun invoke(): Flow<FamilyIntiveInfoBean> {
        return flow<FamilyIntiveInfoBean> {
            val paramMap = hashMapOf<String, String>()
            paramMap["familyId"]=familyId
            paramMap["userId"]=userId
            paramMap["hall"]=hall
            val sign = ParamSigner.sign(paramMap)
            repository.api.familyInviteUser(sign)
                .let {
                    // Emission happens only inside this handler block, so whether anything is
                    // emitted depends on how ResultHandler treats the code and message.
                    ResultHandler.handle(it.code,it.message){
                        emit(it.data)
                    }

                }
        }
    }
}
