/*
 * Fetches room backgrounds for the type through RoomBgListJob and posts them to vm.roomBgList, or
 * posts null when the request flow throws.
 */
package app.home.coroutines

import com.daldevel.home.vm.RoomSettingVM
import kotlinx.coroutines.flow.catch

suspend fun RoomBgListCoroutine(
    vm: RoomSettingVM,
    type: String
) {
    val repository = vm.repository
    repository.request { RoomBgListJob(repository, type).run(this) }
        .catch {
            vm.roomBgList.postValue(null)
        }
        .collect {
            vm.roomBgList.postValue(it)
        }
}
