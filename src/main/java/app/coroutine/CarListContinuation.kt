package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun getCarList(vm: MallVM) {
    return vm.repository
        .request(CarListRequest(vm.repository, null))
        .catch {
            // Errors post null to dressUpList; observers must handle a null list.
            vm.dressUpList.postValue(null)
        }
        .collect {
            vm.dressUpList.postValue(it)
        }
}
