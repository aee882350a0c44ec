package app.home.ui

import androidx.fragment.app.Fragment
import app.core.App
import com.alibaba.android.arouter.launcher.ARouter
import com.daldevel.yangyang.bean.ReportBean
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yybase.utils.MmkvUtils

/**
 * The voice room's body, put by MicroRoomActivity into main_container; the room's uid comes in
 * the "ROOM_UID" argument. Its body comes in with the room screen's own files.
 */
class PartyRoomFragment : Fragment() {

    /** Opens the report page for the room's owner, as a user's report does. */
    fun reportRoom() {
        val roomUid = arguments?.getLong("ROOM_UID") ?: return
        val me = MmkvUtils.getObject(UserBean::class.java)
        val report = ReportBean(App.Session.getUserUid(), roomUid, 1, me?.phone.orEmpty(), null)
        ARouter.getInstance().build("/me/web")
            .withString("url", "https://www.host.example/front/report/index.html")
            .withParcelable("Report", report)
            .navigation()
    }
}
