package app.coroutine

import com.daldevel.me.vm.BinderEmailVM
import kotlinx.coroutines.flow.catch

/**
 * Binds a new e-mail (/user/new/bindEmail): failure is posted to bindLiveData as false, each
 * successful emission as true.
 */
class BinderGoogleEmailCoroutine(private val vm: BinderEmailVM, private val newEmail: String, private val emailCode: String) {

    suspend fun bind() {
        vm.repository.request {
            GoogleEmailBinder(this, newEmail, emailCode, vm.repository).bind()
        }.catch {
            vm.bindLiveData.postValue(false)
        }.collect {
            vm.bindLiveData.postValue(true)
        }
    }
}
