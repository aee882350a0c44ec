/*
 * Deletes a photo by id through the repository's request flow, posting "Success" to photoUrl on
 * completion and clearing it on any error.
 */
package app.home.coroutines

import com.daldevel.home.vm.EditPhotoVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun EditPhotoVM.delPhoto(picId: Long) {
    val flow = repository.request<String> { delPhotoCoroutine(picId, repository, this) }
    flow
        .catch {
            photoUrl.postValue("")
        }
        .collect {
            photoUrl.postValue("Success")
        }
}
