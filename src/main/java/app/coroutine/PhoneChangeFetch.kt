package app.coroutine

import com.daldevel.me.vm.BinderPhoneVM
import kotlinx.coroutines.flow.catch

/**
 * 代码块：换绑手机号网络请求（BinderPhoneVM.changeReplacePhone）
 */
fun BinderPhoneVM.changeReplacePhone(phone: String, newPhone: String) {
    launchIO({
        // A failed request posts an empty string instead of a token, so observers must distinguish
        // the two by that value.
        repository.request(ChangeReplacePhoneCoroutine(phone, newPhone, repository))
            .catch { lazyLiveData.value.postValue("") }
            .collect { token -> lazyLiveData.value.postValue(token) }
    })
}
