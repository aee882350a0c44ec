/*
 * Loads the sound wave list through MySoundWaveListCoroutine and posts it to dressUpList, or posts
 * null when the flow fails.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch

suspend fun MallSoundWaveListCoroutine(viewModel: MallVM) {
    viewModel.repository.request { MySoundWaveListCoroutine(viewModel.repository).exec(this) }.catch {
        viewModel.dressUpList.postValue(null)
    }.collect { value ->
        viewModel.dressUpList.postValue(value)
    }
}
