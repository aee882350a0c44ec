/*
 * Adds a photo through the repository and posts the outcome to photoUrl.
 */
package app.home.coroutines

import com.daldevel.home.vm.EditPhotoVM
import kotlinx.coroutines.flow.catch

suspend fun addPhoto(viewModel: EditPhotoVM, photoPath: String) {
    viewModel.repository.addPhoto(photoPath)
        .catch { viewModel.photoUrl.postValue("") }
        .collect { viewModel.photoUrl.postValue("Success") }
}
