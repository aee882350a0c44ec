/*
 * Handles clicks on the dress-up button of a MallItemFragment and acts only on the user's own
 * page. By the fragment's type it picks an id from selectedDressUp, or -1 when the button label
 * asks to take the item off. It then launches the matching request on the view model's scope with
 * Dispatchers.IO. Types 4 and 5 always send the item's id, and types outside 0 to 8 do nothing.
 */
package family.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.util.click.getClickTime
import app.util.click.setClickTime
import app.coroutine.FloatScreenSwitch
import app.coroutine.GiftKingUseCoroutine
import app.coroutine.userSoundWave
import app.coroutine.UseBubbleFetch
import app.coroutine.useCartryLambda
import app.coroutine.UseFlowLightFetch
import app.coroutine.UseHeadwearJob
import renrilin.UseNameplateJob
import app.coroutine.UserBgStatusFetcher
import com.daldevel.me.databinding.FragmentDressUpBinding
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DressUpClickListener(private val v: TextView, private val dressUp: MallItemFragment, private val selectedItem: FragmentDressUpBinding) : View.OnClickListener {

    /**
     * Click times are read and stored on the TextView given to the constructor (this.v), not on
     * the view passed in. Debouncing therefore follows the view the listener was built for.
     */
    override fun onClick(v: View) {
        val curTime = System.currentTimeMillis()
        // Ignore repeated clicks within 800 ms unless the view is checkable
        if (curTime - getClickTime(this.v) > 800 || this.v is Checkable) {
            // The time is stored before the isSelf check, so a click on another user's page still
            // restarts the 800 ms window.
            setClickTime(curTime, this.v)
            // On another user's page this listener never applies or removes anything.
            if (!dressUp.isSelf) {
                return
            }
            // -1 takes the item off when the button reads "卸下装扮"
            val id : Int
            // id is a val assigned once in each branch. The label check is an exact string
            // compare, so any other text, blank included, sends the selected item's own id.
            when(dressUp.type){
                0->{
                    id = if(selectedItem.tvSongOrDress.text.toString() == "卸下装扮"){
                        -1
                    }else{
                        dressUp.selectedDressUp!!.headwearId
                    }
                    // The id is worked out on the main thread before launch. The request gets only
                    // the view model and the id, without the 1 or 0 isSelf flag that
                    // DressUpApplyAction passes.
                    dressUp.mViewModel.viewModelScope.launch(Dispatchers.IO) { UseHeadwearJob(dressUp.mViewModel, id)() }
                }
                1 ->{
                    id = if(selectedItem.tvSongOrDress.text.toString() == "卸下装扮"){
                        -1
                    }else{
                        dressUp.selectedDressUp!!.carId
                    }
                    dressUp.mViewModel.viewModelScope.launch(Dispatchers.IO) { useCartryLambda(dressUp.mViewModel, id) }
                }
                2->{
                    id = if(selectedItem.tvSongOrDress.text.toString() == "卸下装扮"){
                        -1
                    }else{
                        dressUp.selectedDressUp!!.nameplateId
                    }
                    dressUp.mViewModel.viewModelScope.launch(Dispatchers.IO) { UseNameplateJob(dressUp.mViewModel, id).run() }
                }
                3->{
                    id = if(selectedItem.tvSongOrDress.text.toString() == "卸下装扮"){
                        -1
                    }else{
                        dressUp.selectedDressUp!!.flowLightId
                    }
                    dressUp.mViewModel.viewModelScope.launch(Dispatchers.IO) { UseFlowLightFetch(dressUp.mViewModel, id).fetch() }
                }
                4->{
                    // Gift and background types skip the label check, so a click always sends the
                    // item's id and never -1.
                    id = dressUp.selectedDressUp!!.giftId
                    dressUp.mViewModel.viewModelScope.launch(Dispatchers.IO) { GiftKingUseCoroutine(dressUp.mViewModel, id).run() }
                }
                5->{
                    id = dressUp.selectedDressUp!!.bgId
                    dressUp.mViewModel.viewModelScope.launch(Dispatchers.IO) { UserBgStatusFetcher(dressUp.mViewModel, id).fetch() }
                }
                6->{
                    id = if(selectedItem.tvSongOrDress.text.toString() == "卸下装扮"){
                        -1
                    }else{
                        dressUp.selectedDressUp!!.swId
                    }
                    dressUp.mViewModel.viewModelScope.launch(Dispatchers.IO) { userSoundWave(dressUp.mViewModel, id) }
                }
                7->{
                    id = if(selectedItem.tvSongOrDress.text.toString() == "卸下装扮"){
                        -1
                    }else{
                        dressUp.selectedDressUp!!.id
                    }
                    dressUp.mViewModel.viewModelScope.launch(Dispatchers.IO) { FloatScreenSwitch(dressUp.mViewModel, id) }
                }
                // Types 7 and 8 both take the plain id field of selectedDressUp, so what that id
                // names depends on the type.
                8->{
                    id = if(selectedItem.tvSongOrDress.text.toString() == "卸下装扮"){
                        -1
                    }else{
                        dressUp.selectedDressUp!!.id
                    }
                    dressUp.mViewModel.viewModelScope.launch(Dispatchers.IO) { UseBubbleFetch(dressUp.mViewModel, id).invoke() }
                }
            }
        }
    }

}
