/*
 * Runs the call named by functionName through the repository's jsAndroidPost and posts the outcome
 * to getUrlLiveData() as a Gson-serialized JsResponseBean.
 */
package app.coroutine

import com.daldevel.me.bean.JsResponseBean
import com.daldevel.me.vm.WebVM
import kotlinx.coroutines.flow.catch
import json.GsonHolder

/**
 * JS 异步接口请求 → LiveData postValue
 */
internal class WebJsPostFetch(
    private val webVm: WebVM,
    private val functionName: String,
    private val params: Map<String, String>,
) {

    suspend fun fetch() {
        webVm.repository.request { webVm.repository.jsAndroidPost(this, functionName, params) }.catch {
            val data = JsResponseBean(
                urlController = functionName,
                isRequestError = true,
                bodyString = "",
                errorMsg = "数据异常"
            )
            webVm.getUrlLiveData().postValue(GsonHolder.gson.toJson(data))
        }.collect {
            // A null emission is flagged as an error with the same message as a failure; otherwise
            // the body is the value's toString() and errorMsg is empty.
            val data = JsResponseBean(
                urlController = functionName,
                isRequestError = it == null,
                bodyString = it?.toString() ?: "",
                errorMsg = if (it == null) "数据异常" else ""
            )
            webVm.getUrlLiveData().postValue(GsonHolder.gson.toJson(data))
        }
    }
}
