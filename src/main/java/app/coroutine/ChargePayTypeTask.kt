/*
 * Loads pay types through the repository request flow and posts the list, or null on failure, to
 * payListLiveData.
 */
package app.coroutine

import com.daldevel.me.vm.ChargeVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ChargePayTypeTask(private val vm: ChargeVM) {
    suspend fun run() {
        vm.repository.request { NewPayTypeLoader(vm.repository).load(this) }
            .catch {
                vm.payListLiveData.postValue(null)
            }
            .collect {
                vm.payListLiveData.postValue(it)
            }
    }

}
