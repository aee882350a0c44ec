/*
 * Runs UseHeadwearFlow for one headwear id and posts that id on each emission.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch

class UseHeadwearJob(private val viewModel: MallVM, private val headwearId: Int) {
    suspend operator fun invoke() = viewModel.repository
        .request { UseHeadwearFlow(headwearId, viewModel.repository)(this) }
        .catch {}
        .collect { viewModel.useHeadwearResult.postValue(headwearId) }
}
