/*
 * When invoked, opens the add-user-info route with account creation flagged and the selected
 * account's phone; the result returns with request code 100.
 */
package app.home.callback

import com.alibaba.android.arouter.launcher.ARouter
import com.daldevel.home.activity.ChooseAccountActivity

/* 跳转添加用户信息 */
class AddUserInfoNavigator(
    val activity: ChooseAccountActivity
) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/main/adduserinfo")
            .withBoolean("CreateAccount", true)
            .withString("PHONE", activity.adapter!!.items[activity.adapter!!.selectedIndex].phone).navigation(activity, 100)
    }
}
