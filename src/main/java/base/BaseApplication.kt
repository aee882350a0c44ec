package base

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import lifecycle.AppLifecycleHandler

/**
 * The root of the app's Application stack (app.core.App extends it). Its statics give the whole
 * program the application and its context; scope and service are App's.
 */
abstract class BaseApplication : Application() {

    abstract val scope: Lazy<CoroutineScope>

    abstract val service: Lazy<AppLifecycleHandler>

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        context = this
        application = this
    }

    companion object {
        lateinit var context: Context
        lateinit var application: BaseApplication
    }
}
