/*
 * Fetches join-family info through the repository and posts it to familyInfo, posting null on
 * error.
 */
package app.home.coroutines

import com.daldevel.home.bean.HomeFamilyBean
import com.daldevel.home.vm.DatumVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 获取入族信息
 */
suspend fun DatumVM.getJoinFamilyInfo() {
    repository.request<HomeFamilyBean?> { getJoinFamilyInfo(repository) }.catch {
        //处理 异常或错误
        familyInfo.postValue(null)
    }.collect {
        // The type is nullable, so a successful call can also post null.
        familyInfo.postValue(it)
    }

}
