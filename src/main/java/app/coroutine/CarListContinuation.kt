/*
 * Fetches the car list through the repository request flow and posts each result to dressUpList,
 * posting null on error.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import renrilin.CarListJob

suspend fun getCarList(vm: MallVM) {
    return vm.repository
        .request { CarListJob(vm.repository).run(this) }
        .catch {
            vm.dressUpList.postValue(null)
        }
        .collect {
            vm.dressUpList.postValue(it)
        }
}
