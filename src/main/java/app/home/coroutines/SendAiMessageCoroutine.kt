/*
 * Sends msgText with msgType for the bean's room through sendAiTeMsg, wrapped in
 * repository.request.
 */
package app.home.coroutines

import com.daldevel.home.vm.MicroRoomVM
import com.daldevel.yangyang.bean.RoomBean
import kotlinx.coroutines.flow.catch

class SendAiMessageCoroutine(private val viewModel: MicroRoomVM, private val bean: RoomBean, private val msgText:  String, private val msgType: String) {
    suspend operator fun invoke() {
        viewModel.repository.request<Unit> {
            sendAiTeMsg(
                viewModel.repository,
                bean.roomId.toString(), msgText, msgType
            )
        }.catch {
        }.collect {
        }
    }
}
