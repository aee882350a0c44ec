/*
 * Runs JoinFamilyInfoCoroutine inside repository.request and posts the resulting family entry to
 * familyInfo, or null when the flow fails.
 */
package app.coroutine

import com.daldevel.me.bean.UnionSortBean
import com.daldevel.me.vm.UnionInfoVM
import kotlinx.coroutines.flow.catch

//获取家族详情信息
class JoinFamilyInfoFlow(
    private val viewModel: UnionInfoVM
) {
    suspend operator fun invoke() {
        // The request block's receiver is passed to run as its argument.
        viewModel.repository.request<UnionSortBean.FamilyListBean?> { JoinFamilyInfoCoroutine(viewModel.repository).run(this) }
            .catch {
                viewModel.familyInfo.postValue(null)
            }.collect {
                viewModel.familyInfo.postValue(it as UnionSortBean.FamilyListBean?)
            }
    }
}
