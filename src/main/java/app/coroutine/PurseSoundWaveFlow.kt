/*
 * Buys or renews a sound wave item for toPayId. The repository request runs the fetch, and each
 * emitted result posts toPayId to buySoundWaveResult and shows a toast.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

data class PurseSoundWaveFlow(
    val vm: MallVM,
    val payType: Int,
    val toPayId: Int
){

    suspend operator fun invoke(){
        vm.repository.request {
            PurseSoundWaveFetch(this, payType, toPayId, vm.repository).fetch()
        }.catch {
            // failures are ignored here
        }.collect {
            vm.buySoundWaveResult.postValue(toPayId)
            // payType 0 selects the first toast text, and any other value selects the second.
            ToastUtils2.postToast(if (payType == 0) "购买成功" else "续费成功")
        }
    }
}
