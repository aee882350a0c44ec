/*
 * Looks up the session user's profile by sending their uid as queryUid, then emits the response
 * data as a UserBean to the collector through ResultHandler.handle.
 */
package app.coroutine

import android.content.Context
import app.core.App
import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.UserBean
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

/**用户信息抓取*/
class UserInfoFetch(private val repository: MeRepository) {
    suspend operator fun invoke(emitter: FlowCollector<UserBean>) {
        val params = HashMap<String, String>()
        val context: Context = App.context
        // The uid comes from App.Session, so the class takes no user argument and always queries
        // the session user.
        val uid = App.Session.getUserUid().toString()
        params["queryUid"] = uid
        val serverResult = repository.api.getUser(ParamSigner.sign(params))
        ResultHandler.handle(serverResult.code, serverResult.message) {
            emitter.emit(serverResult.data)
        }
    }
}
