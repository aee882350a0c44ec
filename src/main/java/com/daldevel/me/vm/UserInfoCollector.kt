/*
 * Posts each user that the update flow emits, null included, to UserInfoModifyVM.userData;
 * postValue works from any thread.
 */
package com.daldevel.me.vm

import com.daldevel.yangyang.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(
    private val vm: UserInfoModifyVM
) : FlowCollector<UserBean?> {

    override suspend fun emit(value: UserBean?) {
        vm.userData.postValue(value)
    }
}
