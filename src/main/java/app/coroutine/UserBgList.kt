package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch

//用户背景列表
suspend fun MallVM.getUserBgList() {
    repository.request(UserBgListRequest(repository, null))
            .catch {
                // Any flow error posts null, so observers must handle null.
                dressUpList.postValue(null)
            }.collect {
                dressUpList.postValue(it)
            }
}
