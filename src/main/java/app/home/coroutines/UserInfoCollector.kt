/*
 * Forwards each UserBean that a flow emits straight into the view model's rankLiveData.
 */
package app.home.coroutines

import com.daldevel.home.vm.MicroRoomVM
import com.daldevel.yangyang.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(private val viewModel: MicroRoomVM) : FlowCollector<UserBean> {

    override suspend fun emit(value: UserBean) {
        // postValue allows this emit to run off the main thread.
        viewModel.rankLiveData.postValue(value)
    }

}
