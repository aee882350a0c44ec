package app.home.coroutines

import app.util.click.ImageLoader
import com.daldevel.home.vm.SplashViewModel
import com.daldevel.yybase.utils.MmkvUtils
import kotlinx.coroutines.flow.catch
import room.features.FaceManager

/**
 * 获取初始化配置并保存
 *
 */
class InitClientCoroutine(private val model: SplashViewModel) {
    suspend operator fun invoke() {
        // Failures are dropped, so the saved config and ImageLoader.baseUrl keep their earlier
        // values.
        model.repository.initClientCoroutine2().catch {
        }.collect {
            ImageLoader.baseUrl = it.ossUrl
            MmkvUtils.putObject(it)
            MmkvUtils.putString("interactionUid", it.interactionUid.toString())
            // FaceManager data changes only when the config carries faceJson: the face list the
            // face panel offers, and its pictures (face9.zip) fetched when they are new.
            if (it.faceJson != null) {
                FaceManager.updateFaces(it.faceJson!!.json2)
            }
        }
    }

}
