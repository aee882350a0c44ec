package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch

/**
 * 代码块：我的座驾列表网络请求（MallVM.getMyCarList）
 */
fun MallVM.getMyCarList() {
    launchIO({
        // A failed request posts null to dressUpList, so observers must handle null as failure.
        repository.request(MyCarListRequest(repository))
            .catch { dressUpList.postValue(null) }
            .collect { list -> dressUpList.postValue(list) }
    })
}
