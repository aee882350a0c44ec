/*
 * Collects the client init flow, saves each result with MmkvUtils and passes any face data to
 * FaceManager; flow errors are swallowed by the empty catch.
 */
package app.home.coroutines

import com.daldevel.home.vm.LoginViewModel
import com.daldevel.yybase.utils.MmkvUtils
import kotlinx.coroutines.flow.catch
import room.features.FaceManager

suspend fun InitClientContinuation(viewModel: LoginViewModel) {
    viewModel.let {
        it.repository.initClientCoroutine2()
            .catch { }
            .collect {
                // Null emissions are skipped, so nothing is saved for them.
                var initBean = it ?: return@collect
                MmkvUtils.putObject(initBean)
                if (initBean.faceJson != null) {
                    FaceManager.updateFaces(initBean.faceJson!!.json2)
                }
            }
    }
}
