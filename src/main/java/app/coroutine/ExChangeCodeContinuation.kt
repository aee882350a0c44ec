/*
 * Runs the exchange-code request and posts its string result to textData; any failure is caught
 * and dropped, so textData gets no update.
 */
package app.coroutine

import com.daldevel.me.vm.MeViewModel
import kotlinx.coroutines.flow.catch

suspend fun MeViewModel.exChangeCode(code: String) {
    repository.request<String> { exChangeCodeLambda(this, code, repository) }
        .catch {
        }
        .collect {
            textData.postValue(it)
        }
}
