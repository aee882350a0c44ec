/*
 * Launches an IO coroutine that runs MyCarListJob via the repository and posts the list to
 * dressUpList, or null if the flow throws.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import com.daldevel.yybase.ktx.launchIO
import kotlinx.coroutines.flow.catch
import renrilin.MyCarListJob

/**
 * 代码块：我的座驾列表网络请求（MallVM.getMyCarList）
 */
fun MallVM.getMyCarList() {
    launchIO(block = {
        repository.request { MyCarListJob(repository).run(this) }
            .catch { dressUpList.postValue(null) }
            .collect { list -> dressUpList.postValue(list) }
    })
}
