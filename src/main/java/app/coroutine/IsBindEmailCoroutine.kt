/*
 * Looks up the bound email through SettingVM's repository and posts the shared BindEmailBean to
 * bindEmailData.
 */
package app.coroutine

import com.daldevel.me.bean.BindEmailBean
import com.daldevel.me.vm.SettingVM
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * 查询绑定的邮箱，有邮箱时写入 bean 后发布
 */
class IsBindEmailCoroutine (private val vm: SettingVM,private val bean: BindEmailBean
) {
    suspend fun run() {
        vm.run {
            repository.request { isBindEmail(repository) }
                .catch {
                    // On failure observers receive null rather than the bean.
                    vm.bindEmailData.postValue(null)
                }
                .collect(IsBindEmailCollector(vm,bean))
        }
    }
    private class IsBindEmailCollector (private val vm: SettingVM,private val bean: BindEmailBean) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            // A null or empty value leaves bean.email as it was, and the bean is still posted
            // below.
            if(value.isNullOrEmpty().not()){
                bean.email = value!!
            }

            vm.bindEmailData.postValue(bean)
        }

    }
}
