/*
 * Cold flow that, once collected, signs a fixed page request and emits the background list from
 * the response's data.
 */
package app.coroutine

import app.util.click.ParamSigner
import com.daldevel.me.bean.DressUpBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserBgListFetch(private val repository: MeRepository) {
    operator fun invoke(): Flow<List<DressUpBean>> {
        return flow<List<DressUpBean>> {
            val paramMap = hashMapOf<String, String>()
            // Always requests page 1 with a page size of 50; no other page is asked for here.
            paramMap["page"]="1"
            paramMap["pageSize"]="50"
            val sign = ParamSigner.sign(paramMap)
            repository.api.listUserBg(sign).let {
                emit(it.data)
            }
        }
    }
}
