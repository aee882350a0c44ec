package lifecycle

import android.app.Application
import android.content.Context

/** A part of the program that AppLifecycleHandler hands the Application's callbacks on to. */
interface AppLifecycleListener {
    fun onAttachBaseContext(context: Context)
    fun onCreate(application: Application)
    fun onTerminate(application: Application)
}
