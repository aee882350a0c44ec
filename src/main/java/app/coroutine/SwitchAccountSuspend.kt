package app.coroutine

import com.daldevel.me.vm.MAccountVM
import kotlinx.coroutines.flow.catch

/**
 * 切换多账号登录
 */
suspend fun switchMultipleAccount(mAccountVM: MAccountVM, loginId:String,id: Long) {
    val repository = mAccountVM.getRepository()
    repository.request(
        SwitchAccountContinuation(
            id,loginId,
            repository
        )
    )
        .catch {
            mAccountVM.accountInfoLiveData.postValue(null)
        }
        .collect {
            mAccountVM.accountInfoLiveData.postValue(it)
        }
}
