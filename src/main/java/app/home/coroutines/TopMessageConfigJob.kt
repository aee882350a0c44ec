package app.home.coroutines

import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.flow.catch

internal suspend fun TopMessageConfigJob(vm: MicroRoomVM) {
	// On failure observers get null instead of a stale config.
	vm.repository.request(TopMessageConfigLambda(repository = vm.repository)).catch {
		vm.speakerBus.value.postValue(null)
	}.collect {
		vm.speakerBus.value.postValue(it)
	}
}
