/*
 * Exposes methods to page JavaScript through @JavascriptInterface. Scripts can read the session
 * ticket and uid, close the host activity, and open app screens by ARouter path. hostActivity()
 * returns the activity given to the constructor and is open, so a subclass can supply another one.
 * closeWin, naviBack, naviClose and onBack all call finish() on it.
 */
package app.ui.banner

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import app.core.App
import com.alibaba.android.arouter.launcher.ARouter

open class JsBridge(
    activity: FragmentActivity
): Any() {

    val fragment: FragmentActivity = activity

    open fun hostActivity(): FragmentActivity {
        return fragment
    }

    @JavascriptInterface
    fun activateNobles(value: String) {

    }

    @JavascriptInterface
    fun allRank() {

    }

    @JavascriptInterface
    fun closeWin(withRefresh: Boolean) {

        hostActivity().finish()

    }

    @JavascriptInterface
    fun getTicket(): String {
        return App.Session.getUserTicket()
    }

    @JavascriptInterface
    fun getUid(): String {
        return App.Session.getUserUid().toString()
    }

    @JavascriptInterface
    fun naviBack(value: String?) {

        hostActivity().finish()
    }

    @JavascriptInterface
    fun naviClose(value: String?) {

        hostActivity().finish()
    }

    @JavascriptInterface
    fun onBack() {
        hostActivity().finish()
    }

    @JavascriptInterface
    fun openChargePage() {

        ARouter.getInstance().build("/me/charge").navigation()
    }


    @JavascriptInterface
    fun openPersonPage(value: String) {

        // An empty value opens nothing, while a non-numeric value makes toLong() throw
        // NumberFormatException.
        if (value.length > 0) {
            ARouter.getInstance().build("/home/userinfo").withLong("UserId", value.toLong()).navigation()
        }
    }

    @JavascriptInterface
    fun openUrl(url: String?) {

        // url goes through as the "url" extra even when it is null.
        ARouter.getInstance().build("/me/web").withString("url", url).navigation()
    }


}
