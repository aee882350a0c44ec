/*
 * Opens the /main/adduserinfo route through ARouter with CreateAccount set to true, expecting a
 * result under request code 100.
 */
package eltafen

import com.alibaba.android.arouter.launcher.ARouter
import com.daldevel.me.activity.MultipleAccountActivity

class MultipleAccountAddAction(
    private val activity: MultipleAccountActivity
) : Function0<Unit> {
    override fun invoke() {
        ARouter.getInstance()
        ARouter.getInstance().build("/main/adduserinfo")
            .withBoolean("CreateAccount", true)
            .navigation(activity, 100)
    }
}
