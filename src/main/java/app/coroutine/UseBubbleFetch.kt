package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch

class UseBubbleFetch(
    private val vm: MallVM,
    private val bubbleId: Int,
) {
    suspend fun invoke() {
        vm.repository.request(
            UseBubbleCoroutine(
                bubbleId,
                vm.repository
            )
        ).catch { }.collect { vm.usedBubbleLiveData.value.postValue(bubbleId) }
    }
}
