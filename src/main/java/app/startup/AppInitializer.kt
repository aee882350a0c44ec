/*
 * Runs startup work for the app. onCreate adds this object to AppInitRegistry.callbacks and sets
 * up MMKV in the main process. initByFrontDesk returns a list of lambdas rather than running them,
 * and each lambda sets up one SDK and returns a label. The list holds routing, network watching,
 * SVGA and crash reporting in that order, and stays empty outside the main process. The
 * crash-reporting step reads the stored user through MmkvUtils, so it depends on MMKV.initialize
 * from onCreate having run first.
 */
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
import base.BaseApplication
import lifecycle.AppLifecycleListener
import app.network.NetworkStateClient
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.opensource.svgaplayer.SVGAParser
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
        // The registration happens in every process, while MMKV is set up only in the main one.
        AppInitRegistry.callbacks.add(this)
        if (ProcessUtils.isMainProcess(BaseApplication.context)) {
            MMKV.initialize(BaseApplication.context)
        }
    }

    override fun onTerminate(application: Application) {

    }

    /**
     * Only logs the transition.
     */
    override fun foregroundBackgroundNotify(foreground: Boolean) {
        Log.d("ForegroundBackground", "isForeground: $foreground")
    }


    override fun initByFrontDesk() = arrayListOf<() -> String>().apply {
        if (ProcessUtils.isMainProcess(BaseApplication.context)) {

            add {
                // ARouter finds its route tables by scanning the APK's dex files (none on a plain class path, as under
                // Robolectric): so, as its build plugin arouter-register does, each table is registered by name first
                // (arouter-api's own for its interceptor service, the app's from kapt), then init builds on them.
                val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
                // register is private and static, hence the access override and the null receiver
                // in invoke.
                register.isAccessible = true
                // The dollar signs are escaped so Kotlin keeps them literal, giving names such as
                // "com.alibaba.android.arouter.routes.ARouter$$Root$$app".
                for (table in listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app", "Providers\$\$app")) {
                    register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$" + table)
                }
                ARouter.init(BaseApplication.application)
                "ARouter -->> init complete"
            }

            add {
                val request = NetworkRequest.Builder().build()
                val connectivityManager =
                    BaseApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // The callback receives updates for any network matching the default request and
                // is not unregistered here.
                connectivityManager.registerNetworkCallback(request, NetworkStateClient.networkCallback)
                "NetworkStateClient -->> init complete"
            }

            add {
                val cacheDir = BaseApplication.context.cacheDir
                // 50 MB HTTP cache for SVGA downloads
                HttpResponseCache.install(File(cacheDir, "svga"), 52428800L)
                SVGAParser.shareParser().init(BaseApplication.context.applicationContext)
                "initSVGA"
            }

            add {
                val context = BaseApplication.context
                val strategy: BuglyStrategy = CrashReport.UserStrategy(context)
                strategy.setDeviceModel(Build.MODEL)
                strategy.setDeviceID(Build.ID)
                // The last argument is Bugly's debug flag, so debug logging is off.
                CrashReport.initCrashReport(BaseApplication.context, "YOUR_BUGLY_APP_ID", false)
                val versionContext = BaseApplication.context
                val packageInfo: PackageInfo = BaseApplication.context.packageManager
                    .getPackageInfo(BaseApplication.context.packageName, 0)
                val versionName: String = packageInfo.versionName
                CrashReport.setAppVersion(versionContext, versionName)
                // The cast yields null when no user is stored, and then no user id is set.
                val user = MmkvUtils.getObject(UserBean::class.java) as UserBean?
                if (user != null) {
                    // The id joins the two fields with an underscore, so erbanNo 1001 and phone
                    // "555" give "1001_555".
                    CrashReport.setUserId(user.erbanNo.toString() + "_" + user.phone)
                }
                "initBugly"
            }
        }
    }

    /**
     * No startup work is deferred to the background here.
     */
    override fun initByBackstage() {
    }
}
