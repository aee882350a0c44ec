/*
 * Builds a cold flow that signs content and picUrl and calls api.sendDynamic when collected.
 */
package app.dynamic

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.flow

fun DynamicRepository.sendDynamic(content: String, picUrl: String) = flow<Boolean> {
    val result = api.sendDynamic(
        ParamSigner.sign(
            hashMapOf(
                "content" to content,
                "picUrl" to picUrl
            )
        )
    )
    // True is emitted only if ResultHandler.handle runs this block; otherwise collectors receive
    // nothing.
    ResultHandler.handle(result.code, result.message) {
        emit(true)
    }
}
