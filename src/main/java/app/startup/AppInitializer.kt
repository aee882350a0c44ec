package app.startup

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.http.HttpResponseCache
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.core.BaseApplication
import app.lifecycle.AppLifecycleListener
import app.network.NetworkStateClient
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.opensource.svgaplayer.c_2
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yybase.utils.AppInitCallback
import com.daldevel.yybase.utils.AppInitRegistry
import com.daldevel.yybase.utils.MmkvUtils
import com.daldevel.yybase.utils.ProcessUtils
import com.tencent.bugly.BuglyStrategy
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import java.io.File

/**
 * 启动应用初始化代码
 */
class AppInitializer : AppLifecycleListener, AppInitCallback {

    override fun onAttachBaseContext(context: Context) {
    }

    override fun onCreate(application: Application) {
        // Registered in every process, but only the main process initializes MMKV.
        AppInitRegistry.callbacks.add(this)
        if (ProcessUtils.isMainProcess(BaseApplication.context)) {
            MMKV.initialize(BaseApplication.context)
        }
    }

    override fun onTerminate(application: Application) {

    }

    override fun foregroundBackgroundNotify(foreground: Boolean) {
        Log.d("ForegroundBackground", "isForeground: $foreground")
    }


    /**
     * Each task returns a label string. Outside the main process the list is empty.
     */
    override fun initByFrontDesk() = arrayListOf<() -> String>().apply {
        if (ProcessUtils.isMainProcess(BaseApplication.context)) {

            add {
                val application = BaseApplication.application
                // The block runs only while w1.a_2.b is false. It is set to true below, so a
                // repeated run of this task does nothing.
                if (!w1.a_2.b) {
                    val logger = w1.c_2.a
                    w1.a_2.c = logger
                    logger.info("ARouter::", "ARouter init start.")
                    // These fields are written while holding the lock on w1.c_2's class object.
                    synchronized(w1.c_2::class.java) {
                        w1.c_2.f = application
                        u1.d_2.c(application, w1.c_2.d)
                        logger.info("ARouter::", "ARouter init success!")
                        w1.c_2.c = true
                        w1.c_2.e = Handler(Looper.getMainLooper())
                    }
                    w1.a_2.b = true
                    if (w1.a_2.b) {
                        w1.a_2.b()
                        // The cast throws ClassCastException if the navigation result is not an
                        // InterceptorService.
                        w1.c_2.g = w1.a_2.a("/arouter/service/interceptor").navigation() as InterceptorService
                    }
                    logger.info("ARouter::", "ARouter init over.")
                }
                "ARouter -->> init complete"
            }

            add {
                val request = NetworkRequest.Builder().build()
                val connectivityManager =
                    BaseApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivityManager.registerNetworkCallback(request, NetworkStateClient.networkCallback)
                "NetworkStateClient -->> init complete"
            }

            add {
                val cacheDir = BaseApplication.context.cacheDir
                // 50 MB HTTP cache for SVGA downloads
                HttpResponseCache.install(File(cacheDir, "svga"), 52428800L)
                val parser = c_2.d
                val context = BaseApplication.context
                parser.a = context.applicationContext
                z5.b_2.g(parser.a)
                "initSVGA"
            }

            add {
                val context = BaseApplication.context
                val strategy: BuglyStrategy = CrashReport.UserStrategy(context)
                strategy.setDeviceModel(Build.MODEL)
                strategy.setDeviceID(Build.ID)
                CrashReport.initCrashReport(BaseApplication.context, "YOUR_BUGLY_APP_ID", false)
                val versionContext = BaseApplication.context
                val packageInfo: PackageInfo = BaseApplication.context.packageManager
                    .getPackageInfo(BaseApplication.context.packageName, 0)
                val versionName: String = packageInfo.versionName
                CrashReport.setAppVersion(versionContext, versionName)
                // A user id is set only when a UserBean is stored in MMKV. It is erbanNo and phone
                // joined by an underscore.
                val user = MmkvUtils.getObject(UserBean::class.java) as UserBean?
                if (user != null) {
                    CrashReport.setUserId(user.erbanNo.toString() + "_" + user.phone)
                }
                "initBugly"
            }
        }
    }

    override fun initByBackstage() {
    }
}
