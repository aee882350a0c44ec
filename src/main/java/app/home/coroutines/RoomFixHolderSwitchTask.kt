/*
 * Sends the fixed-owner-seat switch value as a signed room update and toasts success or failure; a
 * thrown request error reaches the caller with no toast.
 */
package app.home.coroutines

import com.daldevel.yybase.utils.ToastUtils2
import app.util.click.ParamSigner

class RoomFixHolderSwitchTask(
    private val roomFixHolderSwitch: Int,
    private val repository: HomeRepository
) {
    suspend fun run() {
        val rawParams = hashMapOf<String, String>(
            "roomFixHolderSwitch" to roomFixHolderSwitch.toString()
        )
        val response = repository.api.updateRoom(ParamSigner.sign(rawParams))
        ToastUtils2.postToast(if (response.isSuccess) "操作成功" else "操作失败")
    }
}
