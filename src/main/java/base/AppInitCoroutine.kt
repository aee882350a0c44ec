package base

import kotlinx.coroutines.CoroutineScope

/** The background half of start-up: each registered AppInitCallback's initByBackstage. */
class AppInitCoroutine(private val app: BaseApplication) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.service.value.initByBackstage()
    }
}
