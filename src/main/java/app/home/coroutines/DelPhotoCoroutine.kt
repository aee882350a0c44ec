/*
 * Sends the photo id to repo.api.deletePhoto in a map passed through ParamSigner.sign, then
 * reports the outcome on fc.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

suspend fun delPhotoCoroutine(
    pid: Long,
    repo: HomeRepository,
    fc: FlowCollector<String>
) {
    val t = mutableMapOf<String, String>()
    t["pid"] = pid.toString()
    val result = repo.api.deletePhoto(ParamSigner.sign(t))

    ResultHandler.handle(result.code, result.message) {
        // The fixed text Success is emitted only from inside the block given to
        // ResultHandler.handle.
        fc.emit("Success")
    }
}
