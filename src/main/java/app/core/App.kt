/*
 * Application subclass that publishes its base context and itself through companion statics, plus
 * a Session object that keeps the user ticket and uid in memory backed by MMKV. attachBaseContext
 * fills those statics before onCreate runs, so Session.getContext throws on the lateinit context
 * if called earlier. The lifecycle handler gets the attach, create and terminate callbacks in that
 * order, and the coroutine scope is cancelled last on terminate.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import app.security.CrashHandler
import base.BaseApplication
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import lifecycle.ActivityTracker
import lifecycle.AppLifecycleHandler

open class App : BaseApplication() {

    object Session {
        fun getContext(): Context {
            return context
        }

        fun setUserTicket(userTicket: String) {
            cachedTicket = userTicket
            MMKV.defaultMMKV()?.encode("USER_TICKET", userTicket)
        }

        /**
         * An empty cached ticket counts as unset, so every call reads MMKV until a non-empty
         * ticket is set; if MMKV is unavailable the result is an empty string.
         */
        fun getUserTicket(): String {
            return if (cachedTicket.isEmpty()) {
                MMKV.defaultMMKV()?.decodeString("USER_TICKET", "") ?: ""
            } else {
                cachedTicket
            }
        }

        fun setUserUid(uid: Long) {
            cachedUid = uid
            MMKV.defaultMMKV()?.encode("USER_UID", uid)
        }

        /**
         * Same fallback with 0 as the unset marker, so a uid of 0 cannot be told apart from no
         * uid.
         */
        fun getUserUid(): Long {
            return if (cachedUid == 0L) {
                MMKV.defaultMMKV()?.decodeLong("USER_UID", 0L) ?: 0L
            } else {
                cachedUid
            }
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
        @SuppressLint("StaticFieldLeak")
        var instance: App? = null
        var cachedUid: Long = 0
        var cachedTicket: String = ""
    }

    override val scope = lazy(LazyThreadSafetyMode.NONE) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    override val service = lazy(LazyThreadSafetyMode.NONE) {
        AppLifecycleHandler()
    }

    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        context = base
        instance = this
        service.value.onAttachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
        registerActivityLifecycleCallbacks(ActivityTracker())
        service.value.onCreate(this)
    }

    final override fun onTerminate() {
        super.onTerminate()
        service.value.onTerminate(this)
        // Cancelling the SupervisorJob cancels every coroutine launched in this scope.
        scope.value.cancel()
    }
}
