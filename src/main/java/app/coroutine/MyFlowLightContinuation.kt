/*
 * Builds a cold flow that fetches page one, up to 50 entries, of listFlowLightUser and emits its
 * data.
 */
package app.coroutine

import app.util.click.ParamSigner
import kotlinx.coroutines.flow.flow

//点亮列表
fun MeRepository.getMyFlowLight() = flow{
    val request = api.listFlowLightUser(ParamSigner.sign(HashMap<String,String>().apply {
        put("pageNum", "1")
        put("pageSize", "50")
    }))
    emit(request.data)
}
