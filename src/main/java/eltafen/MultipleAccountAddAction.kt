package eltafen

import com.daldevel.me.activity.MultipleAccountActivity

class MultipleAccountAddAction(
    private val activity: MultipleAccountActivity
) : Function0<Unit> {
    override fun invoke() {
        w1.a_2.b()
        // Route is opened with CreateAccount set to true, using this activity and 100.
        w1.a_2.a("/main/adduserinfo")
            .withBoolean("CreateAccount", true)
            .navigation(activity, 100)
    }
}
