/*
 * Records each answer of the bind-phone check in the caller's BindPhoneBean status and posts that
 * same bean instance to SettingVM.bindPhoneData.
 */
package com.daldevel.me.vm

import com.daldevel.me.bean.BindPhoneBean
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector

class BindPhoneCollector(
    private val bean: BindPhoneBean,
    private val vm: SettingVM
) : FlowCollector<ServiceResult<*>?> {

    override suspend fun emit(value: ServiceResult<*>?) {
        // A null value counts as failure, the same as an unsuccessful result.
        if (value?.isSuccess == true) {
            bean.status = true
        } else {
            bean.status = false
        }
        vm.bindPhoneData.postValue(bean)
    }
}
