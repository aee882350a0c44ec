/*
 * Runs the wear request through the repository and posts each result to the view model's
 * dressUpList, posting null when the upstream flow fails.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class MyHearWearFlow(private val viewModel: MallVM) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.repository.request { MyHearWearCoroutine(this, viewModel.repository).run() }
            .catch {
                viewModel.dressUpList.postValue(null)
            }
            .collect{
                viewModel.dressUpList.postValue(it)
            }
    }
}
