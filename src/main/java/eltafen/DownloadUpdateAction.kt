/*
 * Confirm action that starts downloading the update held in the about screen's updateBean. It
 * requires that bean and its updateVersion to be set, and passes NoOpIntListener as the Int
 * callback.
 */
package eltafen

import app.download.DownloadHelper
import com.daldevel.me.activity.AboutActivity

class DownloadUpdateAction(
    private val activity: AboutActivity
) : Function0<Unit> {
    override fun invoke() {
        DownloadHelper.startDownload(
            activity,
            activity.updateBean!!.downloadUrl,
            activity.updateBean!!.updateVersion!!,
            false,
            NoOpIntListener
        )
    }
}
