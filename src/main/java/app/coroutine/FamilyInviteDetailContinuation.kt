/*
 * Launches a family invite detail request in viewModelScope and posts the result to
 * familyDetailLiveData.
 */
package app.coroutine

import androidx.lifecycle.viewModelScope
import com.daldevel.me.vm.AnchorVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

// com.daldevel.me.vm.AnchorVM.getFamilyInviteDetail 被 viewModelScope.launch 包裹的协程表达式。
fun AnchorVM.getFamilyInviteDetail(intiveId:String,smsCode:String) = viewModelScope.launch{
    repository.request { repository.familyInviteDetailSuspend(this, intiveId, smsCode) }.catch{
        // Any upstream failure posts null, which observers get in place of details.
        familyDetailLiveData.postValue(null)
    }.collect {
        familyDetailLiveData.postValue(it)
    }
}
