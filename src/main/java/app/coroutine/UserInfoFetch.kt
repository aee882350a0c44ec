package app.coroutine

import android.content.Context
import app.core.App
import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.UserBean
import network.handleResult
import kotlinx.coroutines.flow.FlowCollector

/**用户信息抓取*/
class UserInfoFetch(private val repository: MeRepository) {
    suspend operator fun invoke(emitter: FlowCollector<UserBean>) {
        val params = HashMap<String, String>()
        val context: Context = App.context
        // Always queries the signed-in session's own uid, since this class takes no user id.
        val uid = App.Session.getUserUid().toString()
        params["queryUid"] = uid
        val serverResult = repository.api.getUserV3(ParamSigner.sign(params))
        handleResult(serverResult.code, serverResult.message) {
            // Data goes to a collector of non-null UserBean.
            emitter.emit(serverResult.data)
        }
    }
}
