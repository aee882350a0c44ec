/*
 * Accepts the first-open prompt on the splash screen. After an 800 ms debounce, it stores
 * firstOpen as true in shared preferences and then calls initAppAndAds.
 */
package app.home.callback

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import base.BaseApplication
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.activity.SplashActivity

class SplashFirstOpenClickListener(
    private val view: TextView,
    private val activity: SplashActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
// Shadows the clicked-view parameter, so the debounce uses the view given at construction.
val view = this.view
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - getClickTime(view) > 800 || view is Checkable){
            setClickTime(currentTimeMillis, view)
            // 记录已经打开过应用
            val sharedPreferences = BaseApplication.context.getSharedPreferences("YangYangPrefsFile", Context.MODE_PRIVATE)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so initAppAndAds can already read the flag.
            sharedPreferences.edit().putBoolean("firstOpen", true).apply()
            activity.initAppAndAds()
        }
        }
}
