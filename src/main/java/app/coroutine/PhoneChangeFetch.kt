/*
 * In an IO coroutine, runs the phone rebinding request with the old and new numbers and posts its
 * string result to changePhoneLiveData, or an empty string if the flow throws.
 */
package app.coroutine

import com.daldevel.me.vm.BinderPhoneVM
import com.daldevel.yybase.ktx.launchIO
import kotlinx.coroutines.flow.catch

/**
 * 代码块：换绑手机号网络请求（BinderPhoneVM.changeReplacePhone）
 */
fun BinderPhoneVM.changeReplacePhone(phone: String, newPhone: String) {
    launchIO {
        repository.request<String> { changeReplacePhoneCoroutine(phone, newPhone, repository) }
            .catch { changePhoneLiveData.postValue("") }
            .collect { token -> changePhoneLiveData.postValue(token) }
    }
}
