/*
 * Invokes NameplateUseFetch for one nameplate and posts that nameplate's id to
 * vm.useNameplateResult for each emitted result.
 */
package renrilin

import com.daldevel.me.vm.MallVM
import app.coroutine.NameplateUseFetch
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class UseNameplateJob(private val vm: MallVM, private val nameplateId: Int) {
    suspend fun run() {
        NameplateUseFetch(nameplateId, vm.repository)()
            .catch {}
            .collect(object : FlowCollector<ServiceResult<*>?> {
                override suspend fun emit(value: ServiceResult<*>?) {
                    vm.useNameplateResult.postValue(nameplateId)
                }
            })
    }
}
