/*
 * Signs caller-supplied parameters, posts them to the given URL through the api, and emits the
 * JSON response object.
 */
package app.coroutine

import com.google.gson.JsonObject
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

suspend fun MeRepository.jsAndroidPost(collector: FlowCollector<JsonObject>, url: String, params: Map<String, String>) { val signed = ParamSigner.sign(params.toMutableMap()); val response = api.postUrl(url, signed); collector.emit(response) }
