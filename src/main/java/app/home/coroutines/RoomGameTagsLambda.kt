/*
 * Fetches game tags of the given type and posts them to the settings view model.
 */
package app.home.coroutines

import com.daldevel.home.vm.RoomSettingVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun roomGameTags(viewModel: RoomSettingVM, tagType: String) {
    // On failure null is posted in place of the tags.
    viewModel.repository.roomGameTagsCoroutine(tagType).catch {
        viewModel.gameTagsLiveData.postValue(null)
    }.collect {
        viewModel.gameTagsLiveData.postValue(it)
    }
}
