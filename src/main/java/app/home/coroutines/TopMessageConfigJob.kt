/*
 * Loads the head message config and posts it to the speaker bus, or posts null when the request
 * fails.
 */
package app.home.coroutines

import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.flow.catch

internal suspend fun TopMessageConfigJob(vm: MicroRoomVM) {
	vm.repository.request<com.daldevel.home.bean.HeadConfigBean> { topMessageConfig(vm.repository, this) }.catch {
		vm.speakerBus.postValue(null)
	}.collect {
		vm.speakerBus.postValue(it)
	}
}
