package family.ui

import app.coroutine.BuyFloatScreenCoroutine
import app.coroutine.MallPurseCartryCoroutine
import app.coroutine.PurseHeadwearTask
import app.coroutine.PurseSoundWaveFlow

/**
 * Runs as a plain function. Each request gets 1 for the user's own items and 0 otherwise.
 */
class DressUpApplyAction(private val dressUp: MallItemFragment) : () -> Unit {

    override fun invoke() {
        when (dressUp.type) {
            0->{
                // Throws if selectedDressUp is null when this runs.
                p5.b_2.u(ac.j_2.v1(dressUp.getMViewModel()), jd.h0_2.b, PurseHeadwearTask(dressUp.getMViewModel(),if (dressUp.isSelf) 1 else 0, dressUp.selectedDressUp!!.headwearId, null), 2)
            }
            6->{
                p5.b_2.u(ac.j_2.v1(dressUp.getMViewModel()), jd.h0_2.b, PurseSoundWaveFlow(dressUp.getMViewModel(),if (dressUp.isSelf) 1 else 0, dressUp.selectedDressUp!!.swId, null), 2)
            }
            7->{
                p5.b_2.u(ac.j_2.v1(dressUp.getMViewModel()), jd.h0_2.b, BuyFloatScreenCoroutine(dressUp.getMViewModel(),if (dressUp.isSelf) 1 else 0, dressUp.selectedDressUp!!.id, null), 2)
            }
            else -> {
                p5.b_2.u(ac.j_2.v1(dressUp.getMViewModel()), jd.h0_2.b, MallPurseCartryCoroutine(dressUp.getMViewModel(),if (dressUp.isSelf) 1 else 0,dressUp.selectedDressUp!!.carId, null), 2)
            }
        }
    }
}
