/*
 * Runs the user-info update through the repository and posts each emitted result to userInfo, or
 * null if the flow fails.
 */
package app.home.coroutines

import com.daldevel.home.vm.AddUserInfoVM
import com.daldevel.yangyang.bean.UserBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class AddUserInfoSubmitContinuation(
    private val viewModel: AddUserInfoVM,
    private val user: UserBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // catch handles upstream errors only, and postValue lets the result be posted off the main
        // thread.
        viewModel.repository.request { UpdateUserInfoFlow(user, viewModel.repository).collect(this) }
            .catch { viewModel.userInfo.postValue(null) }
            .collect { viewModel.userInfo.postValue(it) }
    }
}
