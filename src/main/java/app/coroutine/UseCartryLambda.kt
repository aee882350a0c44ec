/*
 * Starts a cart-use request for a count through the mall view model's repository and reports that
 * count back through useCarResult.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import androidx.lifecycle.MutableLiveData
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun useCartryLambda(vm: MallVM, count: Int) {

    vm.repository.request { CartTryLoader(count, vm.repository).load(this) }
        .catch { e ->

        }.collect(CartCountCollector(vm, count))

}

class CartCountCollector(private val vm: MallVM, private val count: Int) : FlowCollector<ServiceResult<*>> {

    override suspend fun emit(value: ServiceResult<*>) {


        // Posts the requested count rather than anything read from value, so observers get the
        // count they asked for on each emission.
        vm.useCarResult.postValue(count)

    }

}
