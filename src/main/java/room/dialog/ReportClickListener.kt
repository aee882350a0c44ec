package room.dialog

import android.view.View
import android.widget.Checkable
import app.core.App
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.alibaba.android.arouter.launcher.ARouter
import com.daldevel.yangyang.bean.ReportBean
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yangyang.widget.DrawableTextView
import com.daldevel.yybase.utils.MmkvUtils

/**
 * Opens the report page for the card's user (as the profile page's report does), then closes the
 * card. Nothing happens until the user's profile has loaded.
 */
class ReportClickListener(private val view: DrawableTextView, private val owner: UserInfoDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - view.getClickTime() > 800 || view is Checkable) {
            setClickTime(now, view)
            val user = owner.user ?: return
            val me = MmkvUtils.getObject(UserBean::class.java)
            val report = ReportBean(App.Session.getUserUid(), user.uid, 1, me?.phone.orEmpty(), user.nick)
            ARouter.getInstance().build("/me/web")
                .withString("url", "https://www.host.example/front/report/index.html")
                .withParcelable("Report", report)
                .navigation()
            owner.dismiss()
        }
    }
}
