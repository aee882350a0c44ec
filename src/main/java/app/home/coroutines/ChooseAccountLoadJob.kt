/*
 * Loads the accounts bound to a phone number through the view model's repository and posts them to
 * accountList, posting null instead when the flow throws.
 */
package app.home.coroutines

import com.daldevel.home.vm.ChooseAccountVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 选择账号协程作业：请求账号列表后 post 到 accountList，出错时 post null
 */
object ChooseAccountLoadJob {

    suspend fun load(vm: ChooseAccountVM, account: String) {
        vm.repository.request { PhoneBindAccountFetcher(account, vm.repository).fetch(this) }
            .catch {
                // Here null stands for a failed load; postValue allows posting from a background
                // coroutine.
                vm.accountList.postValue(null)
            }.collect {
                vm.accountList.postValue(it)
            }
    }
}
