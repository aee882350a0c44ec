/*
 * Collects the repository's account-switch flow inside request and posts each result to
 * accountInfoLiveData, or null on error.
 */
package app.coroutine

import com.daldevel.me.vm.MAccountVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

/**
 * 切换多账号登录
 */
suspend fun switchMultipleAccount(mAccountVM: MAccountVM, loginId:String,id: Long) {
    val repository = mAccountVM.repository
    repository.request {
        // Arguments go in as id then loginId, the reverse of this function's parameter order.
        emitAll(repository.switchMultipleAccount(
            id,loginId
        ))
    }
        .catch {
            mAccountVM.accountInfoLiveData.postValue(null)
        }
        .collect {
            mAccountVM.accountInfoLiveData.postValue(it)
        }
}
