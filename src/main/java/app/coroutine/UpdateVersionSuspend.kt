/*
 * Fetches update information through GetUpdateVersionFlow and posts it to checkUpdateLiveData, or
 * null on error.
 */
package app.coroutine

import com.daldevel.me.vm.AboutVM
import com.daldevel.yangyang.bean.CheckUpdataBean
import kotlinx.coroutines.flow.catch

suspend fun getUpdateVersion(aboutVM: AboutVM) {
    val repository = aboutVM.repository
    // The flow is typed Any?, so each value is cast to CheckUpdataBean? only when collected.
    repository.request<Any?> {
        GetUpdateVersionFlow(
            repository
        )(this)
    }
        .catch {
            aboutVM.checkUpdateLiveData.postValue(null)
        }
        .collect {
            aboutVM.checkUpdateLiveData.postValue(it as CheckUpdataBean?)
        }
}
