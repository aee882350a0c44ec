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
        val coroutine = MeJsAndroidPostCoroutine(
            repository = webVm.repository,
            funName = functionName,
            params = params,
        )
        // A failed request is still turned into a JSON reply tagged with functionName.
        webVm.repository.request(coroutine).catch {
            val data = JsResponseBean(
                methodName = functionName,
                success = true,
                message = "",
                errorMsg = "数据异常"
            )
            webVm.urlLiveData.postValue(GsonHolder.gson().toJson(data))
        }.collect {
            // The message is the result's toString(), or empty when the result is null.
            val data = JsResponseBean(
                methodName = functionName,
                success = it == null,
                message = it?.toString() ?: "",
                errorMsg = if (it == null) "数据异常" else ""
            )
            webVm.urlLiveData.postValue(GsonHolder.gson().toJson(data))
        }
    }
}
