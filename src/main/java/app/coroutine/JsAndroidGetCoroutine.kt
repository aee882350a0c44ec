/*
 * Signs a mutable copy of the given params and emits the JsonObject that the API returns for the
 * path, without passing through ResultHandler.
 */
package app.coroutine

import app.util.click.ParamSigner
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<JsonObject>.jsAndroidGetCoroutine(repository: MeRepository, path: String, params: Map<String, String>) {
    val url = repository.api.getUrl(path, ParamSigner.sign(params.toMutableMap()))
    emit(url)
}
