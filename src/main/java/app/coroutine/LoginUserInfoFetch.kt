/*
 * Fetches the logged-in user's info through the repository's request flow and posts each emitted
 * value to userData.
 */
package app.coroutine

import com.daldevel.me.vm.MeViewModel
import kotlinx.coroutines.flow.catch

/**
 * 登录用户信息拉取 → LiveData postValue
 */
internal class LoginUserInfoFetch(
    private val viewModel: MeViewModel,
) {

    suspend fun fetch() {
        viewModel.repository.request {
            UserInfoFetch(
                repository = viewModel.repository,
            )(this)
        }.catch { }.collect {
            // Failures are swallowed, leaving userData unchanged.
            viewModel.userData.postValue(it)
        }
    }
}
