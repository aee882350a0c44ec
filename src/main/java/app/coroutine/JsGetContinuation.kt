package app.coroutine

import com.daldevel.me.bean.JsResponseBean
import com.daldevel.me.vm.WebVM
import json.GsonHolder
import kotlinx.coroutines.flow.catch

/**
 * Every outcome posts a JsResponseBean tagged with jscallbackId. A null result and an upstream
 * error both give isErr true, empty data and the same message.
 */
internal suspend fun JsGetContinuation(webVM: WebVM,jscallbackId:String,params:MutableMap<String,String>) {
    webVM.repository.request(JsAndroidGetCoroutine(webVM.repository,jscallbackId,params))
    .catch {
        webVM.urlLiveData.postValue(GsonHolder.gson().toJson(
            JsResponseBean(
                jscallbackId,
                isErr = true,
                data = "",
                msg = "数据异常"
            )
        ))
    }
        .collect { data ->
            webVM.urlLiveData.postValue(GsonHolder.gson().toJson(
                JsResponseBean(
                    jscallbackId,
                    isErr = data == null,
                    data = data?.toString() ?: "",
                    msg = if (data == null) "数据异常" else "",
                )
            ))
        }
}
