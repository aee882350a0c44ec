/*
 * Loads the user background list through UserBgListFetch and posts it to dressUpList, or null if
 * the flow throws.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

//用户背景列表
suspend fun MallVM.getUserBgList() {
    repository.request { emitAll(UserBgListFetch(repository)()) }
            .catch {
                dressUpList.postValue(null)
            }.collect {
                dressUpList.postValue(it)
            }
}
