/*
 * Handles a choice from a user's action menu. report takes priority: it opens the report page for
 * the profile's user. Otherwise block adds the account to nimObserver's blacklist or removes it.
 * The companion's report builds a ReportBean from the signed-in uid, the target uid, the constant
 * 1 and the stored UserBean's phone (empty if absent), then routes to "/me/web" with it.
 */
package app.home.ui

import app.core.App
import com.alibaba.android.arouter.launcher.ARouter
import com.daldevel.yangyang.bean.ReportBean
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yybase.utils.MmkvUtils

class UserOperationCallback(private val fragment: UserInfoFragment) :
    Function3<Boolean, Boolean, String, Unit> {

    override fun invoke(report: Boolean, block: Boolean, account: String) {
        if (report) {
            //举报
            fragment.userBean?.let { UserOperationCallback.report(it.uid, it.nick) }
        } else {
            if (block) {//拉黑
                // With a null nimObserver, neither blacklist call runs.
                fragment.nimObserver?.addToBlackList(account)
            } else {//取消拉黑
                fragment.nimObserver?.removeFromBlackList(account)
            }
        }
    }

    companion object {
        /** Opens the report page for a user (or a room, by its owner's uid) as the signed-in user. */
        fun report(uid: Long, nick: String?) {
            val bean = MmkvUtils.getObject(UserBean::class.java)
            val intent = ReportBean(
                App.Session.getUserUid(),
                uid,
                1,
                bean?.phone.orEmpty(),
                nick
            )
            ARouter.getInstance().build(
                "/me/web"
            ).withString("url", "https://www.host.example/front/report/index.html")
                .withParcelable("Report", intent)
                .navigation()
        }
    }
}
