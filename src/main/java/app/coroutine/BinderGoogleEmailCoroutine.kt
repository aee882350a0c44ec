package app.coroutine

import com.daldevel.me.vm.BinderEmailVM
import kotlinx.coroutines.flow.catch

suspend fun BinderEmailVM.binderGoogleEmail(google: String, email: String) {
    // bindLiveData carries both outcomes, so observers read false as failure and true as success.
    repository.request { GoogleEmailBinder(this, google, email, repository).bind() }.catch {
        bindLiveData.postValue(false)
    }.collect {
        bindLiveData.postValue(true)
    }
}
