/*
 * Asks the repository to use a bubble and posts its id for each emitted value; errors are
 * swallowed, so nothing is posted.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class UseBubbleFetch(
    private val vm: MallVM,
    private val bubbleId: Int,
) {
    suspend fun invoke() {
        vm.repository.request {
            emitAll(vm.repository.useBubble(
                bubbleId
            ))
        }.catch { }.collect { vm.useBubbleResult.postValue(bubbleId) }
    }
}
