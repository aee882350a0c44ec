/*
 * Runs MyBubbleListJob through repository.request and posts each emitted value to dressUpList, or
 * null if the flow throws.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch

suspend fun MallBubbleListContinuation(vm: MallVM) {
    val flow = vm.repository.request { MyBubbleListJob(vm.repository)(this) }
    flow.catch {
        vm.dressUpList.postValue(null)
    }.collect {
        vm.dressUpList.postValue(it)
    }
}
