package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.coroutines.HomeRepository
import app.home.coroutines.getGoRoom
import app.home.coroutines.remarkCoroutine
import com.daldevel.yangyang.bean.PraiseBean
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yangyang.bean.UserBean
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class UserMHVM(val repository: HomeRepository): BaseViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * User and room are nullable, so null can be posted, and observers must handle it.
     */
    val userLiveData = MutableLiveData<UserBean?>()
    val roomLiveData = MutableLiveData<RoomBean?>()
    val actionLiveData by lazy { MutableLiveData<Any>() }
    val statusLiveData by lazy { MutableLiveData<Any>() }
    /** The answer to a follow or unfollow (praiseLike); null when it failed. */
    val lazyLiveDataA = lazy { MutableLiveData<PraiseBean?>() }

    /** The user's room, or null, into roomLiveData. */
    fun getGoGoRoom(uid: String) {
        viewModelScope.launch(Dispatchers.IO) { getGoRoom(uid) }
    }

    /** Saves the remark for the user; once stored it goes to actionLiveData. */
    suspend fun saveUserRemark(userId: Long, remark: String) {
        repository.request<Any> { remarkCoroutine(userId, remark, repository, this) }
            .catch { }
            .collect { actionLiveData.postValue(remark) }
    }
}
