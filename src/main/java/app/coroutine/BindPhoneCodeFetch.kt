/*
 * Requests a phone-binding code for the given number and posts each result to codeLiveData, or
 * posts an empty string if the flow fails.
 */
package app.coroutine

import com.daldevel.me.vm.BinderPhoneVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun BinderPhoneVM.fetchBindPhoneCode(number: String) {
    val ig = BindPhoneCodeJob(number, repository)
    repository.request<String> { ig(this) }
        .catch { codeLiveData.postValue("") }
        .collect { codeLiveData.postValue(it) }
}
