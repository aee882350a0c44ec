package lifecycle

import android.app.Application
import android.content.Context
import app.startup.AppInitializer
import com.daldevel.yybase.utils.AppInitCallback
import com.daldevel.yybase.utils.AppInitRegistry
import com.netease.yunxin.kit.IMApplication

/**
 * Hands the Application's callbacks on to the start-up listeners (the app's and the IM module's),
 * and runs the init steps of those registered in AppInitRegistry and of the listeners that are
 * init callbacks themselves, once the agreement has been accepted.
 */
class AppLifecycleHandler {

    private val listeners: List<AppLifecycleListener> = listOf(AppInitializer(), IMApplication())

    fun onAttachBaseContext(context: Context) = listeners.forEach { it.onAttachBaseContext(context) }

    fun onCreate(application: Application) = listeners.forEach { it.onCreate(application) }

    fun onTerminate(application: Application) = listeners.forEach { it.onTerminate(application) }

    private val initCallbacks: List<AppInitCallback>
        get() = (AppInitRegistry.callbacks + listeners.filterIsInstance<AppInitCallback>()).distinct()

    fun initByFrontDesk(): List<() -> String> =
        initCallbacks.flatMap { it.initByFrontDesk() ?: emptyList() }

    fun initByBackstage() = initCallbacks.forEach { it.initByBackstage() }

    fun foregroundBackgroundNotify(foreground: Boolean) =
        initCallbacks.forEach { it.foregroundBackgroundNotify(foreground) }
}
