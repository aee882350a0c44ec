/*
 * Builds a flow that passes familyId through ParamSigner.sign to getFamilyRightsList and emits the
 * response data from inside ResultHandler.handle's block.
 */
package app.coroutine

import com.daldevel.me.bean.EquityBean
import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun MeRepository.getEquityList(familyId: String): Flow<EquityBean> = flow {
    val map = HashMap<String, String>()
    map["familyId"] = familyId
    val body = api.getFamilyRightsList(ParamSigner.sign(map))
    ResultHandler.handle(body.code, body.message) {
        emit(body.data)
    }
}
