/*
 * Loads join-family information through the repository's request flow and posts each emitted
 * family entry into the view model's familyData LiveData.
 */
package app.coroutine

import com.daldevel.me.vm.MeViewModel
import com.daldevel.me.bean.UnionSortBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun joinFamilyInfoLambda(viewModel: MeViewModel) {

    viewModel.repository.request { JoinFamilyInfoCoroutine(viewModel.repository).run(this) }
        .catch { e -> viewModel.familyData.postValue(null) }
        .collect(JoinFamilyCollector(viewModel))

}

class JoinFamilyCollector(private val viewModel: MeViewModel) : FlowCollector<UnionSortBean.FamilyListBean?> {

    /**
     * postValue lets this run off the main thread; LiveData delivers only the latest value.
     */
    override suspend fun emit(value: UnionSortBean.FamilyListBean?) {

        viewModel.familyData.postValue(value)

    }


}
