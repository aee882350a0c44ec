package family.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.util.click.getClickTime
import app.util.click.setClickTime
import app.coroutine.FloatScreenSwitch
import app.coroutine.GiftKingUseCoroutine
import app.coroutine.SoundWaveSuspend
import app.coroutine.UseBubbleFetch
import app.coroutine.UseCartryLambda
import app.coroutine.UseFlowLightFetch
import app.coroutine.UseHeadwearJob
import app.coroutine.UseNameplateJob
import app.coroutine.UserBgStatusFetcher
import databinding.FragmentDressUpBinding

/**
 * Applies or takes off the selected item for the category in dressUp.type. It acts only on the
 * user's own items.
 */
class DressUpClickListener(private val v: TextView, private val dressUp: MallItemFragment, private val selectedItem: FragmentDressUpBinding) : View.OnClickListener {

    override fun onClick(v: View) {
        val curTime = System.currentTimeMillis()
        // Ignore repeated clicks within 800 ms unless the view is checkable
        if (curTime - getClickTime(this.v) > 800 || this.v is Checkable) {
            setClickTime(curTime, this.v)
            // This listener sends nothing for someone else's items.
            if (!dressUp.isSelf) {
                return
            }
            // -1 takes the item off when the button reads "卸下装扮"
            val id : Int
            // Types 0 to 8 are handled. Any other type records the click and does nothing.
            when(dressUp.type){
                0->{
                    id = if(selectedItem.actionText.text.toString() == "卸下装扮"){
                        -1
                    }else{
                        // Throws if nothing is selected while the button shows the apply text.
                        dressUp.selectedDressUp!!.headwearId
                    }
                    p5.b_2.u(ac.j_2.v1(dressUp.getMViewModel()), jd.h0_2.b, UseHeadwearJob(dressUp.getMViewModel(), id, null), 2)
                }
                1 ->{
                    id = if(selectedItem.actionText.text.toString() == "卸下装扮"){
                        -1
                    }else{
                        dressUp.selectedDressUp!!.carId
                    }
                    p5.b_2.u(ac.j_2.v1(dressUp.getMViewModel()), jd.h0_2.b, UseCartryLambda(dressUp.getMViewModel(), id, null), 2)
                }
                2->{
                    id = if(selectedItem.actionText.text.toString() == "卸下装扮"){
                        -1
                    }else{
                        dressUp.selectedDressUp!!.nameplateId
                    }
                    p5.b_2.u(ac.j_2.v1(dressUp.getMViewModel()), jd.h0_2.b, UseNameplateJob(dressUp.getMViewModel(), id, null), 2)
                }
                3->{
                    id = if(selectedItem.actionText.text.toString() == "卸下装扮"){
                        -1
                    }else{
                        dressUp.selectedDressUp!!.flowLightId
                    }
                    p5.b_2.u(ac.j_2.v1(dressUp.getMViewModel()), jd.h0_2.b, UseFlowLightFetch(dressUp.getMViewModel(), id, null), 2)
                }
                4->{
                    // Types 4 and 5 ignore the button text and never send -1, so they can only
                    // apply an item.
                    id = dressUp.selectedDressUp!!.giftId
                    p5.b_2.u(ac.j_2.v1(dressUp.getMViewModel()), jd.h0_2.b, GiftKingUseCoroutine(dressUp.getMViewModel(), id, null), 2)
                }
                5->{
                    id = dressUp.selectedDressUp!!.bgId
                    p5.b_2.u(ac.j_2.v1(dressUp.getMViewModel()), jd.h0_2.b, UserBgStatusFetcher(dressUp.getMViewModel(), id, null), 2)
                }
                6->{
                    id = if(selectedItem.actionText.text.toString() == "卸下装扮"){
                        -1
                    }else{
                        dressUp.selectedDressUp!!.swId
                    }
                    p5.b_2.u(ac.j_2.v1(dressUp.getMViewModel()), jd.h0_2.b, SoundWaveSuspend(dressUp.getMViewModel(), id, null), 2)
                }
                7->{
                    id = if(selectedItem.actionText.text.toString() == "卸下装扮"){
                        -1
                    }else{
                        // Types 7 and 8 both send the plain id field rather than a type-specific
                        // one.
                        dressUp.selectedDressUp!!.id
                    }
                    p5.b_2.u(ac.j_2.v1(dressUp.getMViewModel()), jd.h0_2.b, FloatScreenSwitch(dressUp.getMViewModel(), id, null), 2)
                }
                8->{
                    id = if(selectedItem.actionText.text.toString() == "卸下装扮"){
                        -1
                    }else{
                        dressUp.selectedDressUp!!.id
                    }
                    p5.b_2.u(ac.j_2.v1(dressUp.getMViewModel()), jd.h0_2.b, UseBubbleFetch(dressUp.getMViewModel(), id, null), 2)
                }
            }
        }
    }

}
