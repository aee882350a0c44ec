/*
 * Publishes a post with text and a picture URL, and reports the outcome through sendState, which
 * is true when the send succeeds and false when it fails.
 */
package com.daldevel.dynamic.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.dynamic.DynamicRepository
import app.dynamic.sendDynamic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class PublicDyVM(val repository: DynamicRepository) : BaseViewModel() {

    val sendState = MutableLiveData<Boolean>()
    fun sendDynamic(content: String, picUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // catch sits before collect, so a failure posts false. Each value the flow emits posts
            // true. A flow that completes without emitting leaves sendState unchanged. postValue
            // is used because this runs on the IO dispatcher.
            repository.request { emitAll(repository.sendDynamic(content, picUrl)) }
                .catch {
                    sendState.postValue(false)
                }
                .collect {
                    sendState.postValue(true)
                }
        }
    }


}
