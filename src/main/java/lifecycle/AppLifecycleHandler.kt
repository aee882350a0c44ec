package lifecycle

import android.app.Application
import android.content.Context
import app.startup.AppInitializer
import com.daldevel.yybase.utils.AppInitRegistry

/**
 * Hands the Application's callbacks on to the start-up listeners, and runs the init steps that
 * they registered in AppInitRegistry once the agreement has been accepted.
 */
class AppLifecycleHandler {

    private val listeners: List<AppLifecycleListener> = listOf(AppInitializer())

    fun onAttachBaseContext(context: Context) = listeners.forEach { it.onAttachBaseContext(context) }

    fun onCreate(application: Application) = listeners.forEach { it.onCreate(application) }

    fun onTerminate(application: Application) = listeners.forEach { it.onTerminate(application) }

    fun initByFrontDesk(): List<() -> String> =
        AppInitRegistry.callbacks.flatMap { it.initByFrontDesk() ?: emptyList() }

    fun initByBackstage() = AppInitRegistry.callbacks.forEach { it.initByBackstage() }

    fun foregroundBackgroundNotify(foreground: Boolean) =
        AppInitRegistry.callbacks.forEach { it.foregroundBackgroundNotify(foreground) }
}
