/*
 * Runs FloatScreenFetcher with switch and posts switch to useFloatScreenResult per emission;
 * errors are caught and post nothing.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch

internal suspend fun FloatScreenSwitch(mallVM: MallVM,switch:Int) {
    mallVM.repository.request {
        FloatScreenFetcher(switch,mallVM.repository)(this)
    }.catch {

    }.collect{ _ ->
        mallVM.useFloatScreenResult.postValue(switch)
    }
}
