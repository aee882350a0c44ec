/*
 * Fetches the bound email via getEmail with a signed empty parameter map and emits only
 * result.data, typed as nullable String.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String?>.isBindEmail(repository: MeRepository) {
    val result = repository.api.getEmail(
        ParamSigner.sign(hashMapOf())
    )
    ResultHandler.handle(result.code, result.message) {
        emit(result.data)
    }
}
