/*
 * Handles the page's answer to a family invitation: applyInvite runs the request off the main
 * thread, and the outcome reaches the page through inviteMessageLiveData, while
 * familyDetailLiveData is there for the invite details.
 */
package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.daldevel.me.bean.FamilyIntiveDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.coroutine.applyInvite
import app.coroutine.MeRepository

/**
 * Description: 主麦联系页面viewModel
 */
class AnchorVM(val repository: MeRepository) : BaseViewModel() {
    //家族邀请详情数据
    val familyDetailLiveData = MutableLiveData<FamilyIntiveDetailBean>()

    //加入结果数据
    val inviteMessageLiveData = MutableLiveData<String>()

    /**
     * 接受家族代表邀请
     */
    fun applyInvite(status: Int, inviteId: String) {
        // The request runs on the IO dispatcher, so both results below use postValue, not
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // The status is sent as text, so 1 becomes "1".
            repository.request { applyInvite("$status", inviteId, repository, this) }
                .catch {
                    // A null value marks failure, so observers must handle null before showing the
                    // status.
                    inviteMessageLiveData.postValue(null)
                }.collect {
                    // On success it posts back the status that was sent, which the page shows.
                    inviteMessageLiveData.postValue("$status")
                }
        }
    }

}
