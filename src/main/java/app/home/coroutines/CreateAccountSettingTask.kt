/*
 * Sends the account-setting request through the view model's repository and reports the outcome on
 * saveResult: false if the flow throws, true for each emitted value.
 */
package app.home.coroutines

import com.daldevel.home.vm.AddUserInfoVM
import kotlinx.coroutines.flow.catch

class CreateAccountSettingTask(
    private val viewModel: AddUserInfoVM,
    private val account: String,
    private val accountType: Int,
    private val nickname: String,
    private val password: String
) {
    suspend fun run() {
        viewModel.repository.request<Any> {
            // Arguments go nickname then accountType, the reverse of this constructor's order.
            CreateAccountSettingCoroutine(
                viewModel.repository,
                account,
                nickname,
                accountType,
                password
            )
        }.catch {
            viewModel.saveResult.postValue(false)
        }.collect {
            viewModel.saveResult.postValue(true)
        }
    }
}
