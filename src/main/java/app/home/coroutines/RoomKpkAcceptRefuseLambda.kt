package app.home.coroutines

import com.daldevel.home.vm.MicroRoomVM
import com.daldevel.yybase.utils.ToastUtils2
import app.util.click.JsonWrapper
import kotlinx.coroutines.flow.catch

/**
 * 接受或拒绝厅PK
 */
internal class RoomKpkAcceptRefuseLambda(
    private val viewModel: MicroRoomVM,
    private val roomId: Int,
    private val status: Int
){
    suspend operator fun invoke(){
        // Errors are dropped silently, and the toast below reports a neutral success for
        // whatever status was sent.
        viewModel.repository.request<JsonWrapper> {
            viewModel.repository.RoomKpkAcceptRefuseCoroutine(roomId, status, this)
        }.catch {  }.collect {
            ToastUtils2.postToast("操作成功")
        }
    }
}
