package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import base.BaseApplication

/** Counts the started activities and tells the start-up callbacks when the app comes to the front or leaves it. */
class ActivityTracker : Application.ActivityLifecycleCallbacks {

    private var started = 0

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) BaseApplication.application.service.value.foregroundBackgroundNotify(true)
    }

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) BaseApplication.application.service.value.foregroundBackgroundNotify(false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
