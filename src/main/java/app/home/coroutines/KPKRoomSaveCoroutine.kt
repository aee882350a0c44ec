/*
 * Runs roomKPKSave with the cover URL and room name inside repository.request, and posts each
 * emitted result to the view model's createResult.
 */
package app.home.coroutines

import com.daldevel.home.vm.KPKCreateVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun kpkRoomSave(
    viewModel: KPKCreateVM,
    coverUrl: String,
    roomName: String
) {
    val repository = viewModel.repository
    repository.request {
        roomKPKSave(repository, coverUrl, roomName)
    }.catch {
        // On a failed flow, observers of createResult receive null instead of a result.
        viewModel.createResult.postValue(null)
    }.collect {
        viewModel.createResult.postValue(it)
    }
}
