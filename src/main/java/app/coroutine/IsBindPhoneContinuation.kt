/*
 * Checks whether a phone is bound and reports the answer through tipData as text.
 */
package app.coroutine

import com.daldevel.me.vm.WalletVM
import kotlinx.coroutines.flow.catch

suspend fun WalletVM.isBindPhone() {
    repository.request { app.coroutine.isBindPhone(this, repository) }
        .catch {
            tipData.postValue("")
        }
        .collect {
            // A null result counts as "error", while a thrown failure posts an empty string
            // instead.
            tipData.postValue(if (it?.isSuccess == true) "success" else "error")
        }

}
