/*
 * On click, calls onDismiss on the MicroActionListener when one was supplied; a null callback
 * makes the click do nothing.
 */
package app.home.adapter

import android.view.View
import com.daldevel.home.bean.RoomCharmInfo

class CharmClickListener(
    val callback: MicroQueueAdapter.MicroActionListener?,
    val nick: String,
    val charmInfo: RoomCharmInfo,
) : View.OnClickListener {

    override fun onClick(view: View) {
        callback?.run {
            charmInfo.commonValue
            charmInfo.confessionValue
            onDismiss()
        }
    }
}
