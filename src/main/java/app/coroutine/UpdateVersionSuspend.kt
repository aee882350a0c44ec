package app.coroutine

import com.daldevel.me.vm.AboutVM
import kotlinx.coroutines.flow.catch

suspend fun getUpdateVersion(aboutVM: AboutVM) {
    val repository = aboutVM.getRepository()
    repository.request(
        GetUpdateVersionFlow(
            repository
        )
    )
        .catch {
            // A failed check posts null, so observers must treat null as no update data.
            aboutVM.checkUpdateLiveData.postValue(null)
        }
        .collect {
            aboutVM.checkUpdateLiveData.postValue(it)
        }
}
