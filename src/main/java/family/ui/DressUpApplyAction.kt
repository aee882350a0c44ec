/*
 * Acts as a no-argument function that reads the MallItemFragment's type and launches one request
 * on the view model's scope with Dispatchers.IO. Each request gets 1 or 0 for isSelf and an id
 * from selectedDressUp: headwearId for type 0, swId for 6, id for 7, and carId for any other type.
 */
package family.ui

import app.coroutine.BuyFloatScreenCoroutine
import app.coroutine.purseCartry
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.coroutine.PurseHeadwearTask
import app.coroutine.PurseSoundWaveFlow

class DressUpApplyAction(private val dressUp: MallItemFragment) : () -> Unit {

    override fun invoke() {
        when (dressUp.type) {
            0->{
                // selectedDressUp is read with !! inside the coroutine, not before launch. It must
                // still be set when the IO task starts, or the coroutine throws.
                dressUp.mViewModel.viewModelScope.launch(Dispatchers.IO) { PurseHeadwearTask(dressUp.mViewModel,if (dressUp.isSelf) 1 else 0, dressUp.selectedDressUp!!.headwearId).run() }
            }
            6->{
                dressUp.mViewModel.viewModelScope.launch(Dispatchers.IO) { PurseSoundWaveFlow(dressUp.mViewModel,if (dressUp.isSelf) 1 else 0, dressUp.selectedDressUp!!.swId)() }
            }
            7->{
                dressUp.mViewModel.viewModelScope.launch(Dispatchers.IO) { BuyFloatScreenCoroutine(dressUp.mViewModel,if (dressUp.isSelf) 1 else 0, dressUp.selectedDressUp!!.id).run() }
            }
            else -> {
                dressUp.mViewModel.viewModelScope.launch(Dispatchers.IO) { dressUp.mViewModel.purseCartry(if (dressUp.isSelf) 1 else 0,dressUp.selectedDressUp!!.carId) }
            }
        }
    }
}
