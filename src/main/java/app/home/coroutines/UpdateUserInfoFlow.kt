/*
 * Sends a partial profile update in which only the fields the user bean fills are added to the
 * signed map. The update endpoint's code and message then go to ResultHandler.handle, whose block
 * emits the returned user.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class UpdateUserInfoFlow(
    private val user: UserBean,
    private val repository: HomeRepository
) {
    suspend fun collect(collector: FlowCollector<UserBean>) {
        val params = HashMap<String, String>()

        val nick = user.nick
        // A null or empty nick or avatar is left out rather than sent blank.
        if (!nick.isNullOrEmpty()) {
            params["nick"] = nick
        }

        val avatar = user.avatar
        if (!avatar.isNullOrEmpty()) {
            params["avatar"] = avatar
        }

        val gender = user.gender
        // A negative gender counts as unset: -1 sends no gender, while 0 sends "0".
        if (gender >= 0) {
            params["gender"] = gender.toString()
        }

        // Blank codes such as " " are skipped, and orEmpty only satisfies the map's non-null
        // String type.
        if (!user.beInvitationCode.isNullOrBlank()) {
            params["beInvitationCode"] = user.beInvitationCode.orEmpty()
        }

        val signed = ParamSigner.sign(params)
        val result = repository.api.updateUser(signed)
        ResultHandler.handle(result.code, result.message) { collector.emit(result.data) }
    }
}
