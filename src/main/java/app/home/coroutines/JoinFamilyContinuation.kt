package app.home.coroutines

import com.daldevel.home.vm.DatumVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 获取入族信息
 */
suspend fun DatumVM.getJoinFamilyInfo() {
    val request = JoinFamilyInfoContinuation(repository)
    // On failure familyInfo receives null, so observers must handle null.
    repository.request(request).catch {
        //处理 异常或错误
        familyInfo.postValue(null)
    }.collect {
        familyInfo.postValue(it)
    }

}
