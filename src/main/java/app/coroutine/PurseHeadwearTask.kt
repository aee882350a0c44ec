/*
 * Buys or renews headwear through the repository request flow, then posts the item id to
 * buyHeadwearResult and shows a toast.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class PurseHeadwearTask(
    private val vm: MallVM,
    private val type: Int,
    private val id: Int
) {
    suspend fun run() {
        // The catch block is empty, so a failure posts nothing and shows no toast.
        vm.repository.request { purseHeadwearLambda(this, type, id, vm.repository) }.catch {
        }.collect {
            vm.buyHeadwearResult.postValue(id)
            // type 0 is a new purchase, anything else a renewal
            ToastUtils2.postToast(if (type == 0) "购买成功" else "续费成功")
        }
    }
}
