/*
 * Handles the check-update row on the about screen. Past the 800 ms per-view throttle, it offers a
 * download confirmation when updateBean reports a newer version. Otherwise it toasts that the
 * current version is the latest.
 */
package eltafen

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import app.dialog.SingleConfirmDialog
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.me.activity.AboutActivity
import com.daldevel.yybase.utils.ToastUtils2

class UpdateCheckClickListener(
    layout: RelativeLayout,
    private val activity: AboutActivity
) : View.OnClickListener {
    private val layout: View = layout

    override fun onClick(v: View) {
        val clickTime: Long
        val lastClickTime: Long
        val delta: Long
        val a = layout
        val isCheckable: Boolean
        clickTime = System.currentTimeMillis()
        lastClickTime = getClickTime(a)
        delta = clickTime - lastClickTime
        isCheckable = a is Checkable
        if (delta > 800 || isCheckable) {
            setClickTime(clickTime, a)
            activity.updateBean?.let {
                if (it.isNewer()) {
                    SingleConfirmDialog(activity, "是否确认下载最新版本？", listener = DownloadUpdateAction(activity)).show()
                    return
                }
            }
            // Reached when updateBean is null or not newer, so a missing update result also
            // reports the version as current.
            ToastUtils2.postToast("当前版本是最新版本")
        }
    }
}
