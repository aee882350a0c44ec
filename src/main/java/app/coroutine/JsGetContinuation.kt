package app.coroutine

import com.daldevel.me.bean.JsResponseBean
import com.daldevel.me.vm.WebVM
import json.GsonHolder
import kotlinx.coroutines.flow.catch

/**
 * Every outcome posts a JsResponseBean tagged with jscallbackId. A null result and an upstream
 * error both give isRequestError true, empty data and the same message.
 */
internal suspend fun JsGetContinuation(webVM: WebVM,jscallbackId:String,params:MutableMap<String,String>) {
    webVM.repository.request { jsAndroidGetCoroutine(webVM.repository,jscallbackId,params) }
    .catch {
        webVM.getUrlLiveData().postValue(GsonHolder.gson.toJson(
            JsResponseBean(
                jscallbackId,
                isRequestError = true,
                bodyString = "",
                errorMsg = "数据异常"
            )
        ))
    }
        .collect { data ->
            webVM.getUrlLiveData().postValue(GsonHolder.gson.toJson(
                JsResponseBean(
                    jscallbackId,
                    isRequestError = data == null,
                    bodyString = data?.toString() ?: "",
                    errorMsg = if (data == null) "数据异常" else "",
                )
            ))
        }
}
