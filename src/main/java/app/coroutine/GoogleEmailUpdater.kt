/*
 * Runs UpdateGoogleEmailCoroutine inside the repository's request flow and reports the outcome on
 * sendCodeLiveData: true for each emitted value, and false when the flow throws.
 */
package app.coroutine

import com.daldevel.me.vm.BinderEmailVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class GoogleEmailUpdater(private val vm: BinderEmailVM, private val googleEmail: String, private val authCode: String) {

    suspend fun update() {
        vm.repository.request {
            UpdateGoogleEmailCoroutine(this, googleEmail, authCode, vm.repository).run()
        }.catch {
            vm.sendCodeLiveData.postValue(false)
        }.collect {
            vm.sendCodeLiveData.postValue(true)
        }
    }
}
