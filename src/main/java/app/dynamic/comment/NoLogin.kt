package app.dynamic.comment

import app.core.App
import com.daldevel.yangyang.bean.NeedLoginBean
import org.greenrobot.eventbus.EventBus

/**
 * Runs block for a signed-in user; without a session it asks for sign-in through NeedLoginBean
 * instead.
 */
fun noLogin(block: () -> Unit) {
    if (App.Session.getUserUid() > 0) {
        block()
    } else {
        EventBus.getDefault().post(NeedLoginBean())
    }
}
