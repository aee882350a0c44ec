/*
 * Handles the create button in RoomFragment, using the same 800 ms repeat-tap guard. If the
 * fragment's RoomInfoObserver reports a non-zero current room uid that equals the signed-in user's
 * uid, it requests microphone permission with a TaggedCallback tagged 21. Otherwise it asks the
 * view model to reopen a home party for that user. While the observer is null, a tap does nothing.
 */
package family.ui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import app.callback.TaggedCallback
import app.util.click.getClickTime
import app.util.click.setClickTime
import app.core.App
import com.daldevel.yangyang.bean.RoomBean
import ui.permission.PermissionHelper

/**
 * 加入派对
 */
class JoinPartyClickListener(view: ImageView, private val fragment: RoomFragment) : View.OnClickListener {
    private val view: View = view

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime: Long = view.getClickTime()
        val timeInterval = currentTime - lastClickTime
        // ignore repeated clicks within 800 ms
        if (timeInterval > 800L || view is Checkable) {
            view.setClickTime(currentTime)
            view as ImageView

            val observer = fragment.roomInfoObserver
            if (observer != null) {
                // already in the user's own room: enter it directly
                if (observer.getCurrentRoomUid() != 0L && observer.getCurrentRoomUid() == App.Session.getUserUid()) {
                    if (fragment.roomInfoObserver == null) {
                        return
                    }
                    PermissionHelper.requestMicrophone(fragment.context, TaggedCallback(tag = 21, target = fragment))
                    return
                }
                // The uid and room type are sent as strings; the result comes back on
                // mViewModel.home, which RoomFragment observes.
                fragment.mViewModel.reopenHome(App.Session.getUserUid().toString(), RoomBean.ROOMTYPE_HOME_PARTY.toString())
            }
        }
    }
}
