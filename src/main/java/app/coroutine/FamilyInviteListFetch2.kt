/*
 * Requests one page of a family's invite records via the repository's request flow, posting the
 * emitted list to recordsLiveData or null when the flow throws.
 */
package app.coroutine

import com.daldevel.me.bean.FamilyIntiveInfoBean
import com.daldevel.me.vm.FamilyInviteRecordVM
import kotlinx.coroutines.flow.catch

/**
 * 家庭邀请记录列表 → LiveData postValue
 */
internal class FamilyInviteListFetch2(
    private val viewModel: FamilyInviteRecordVM,
    private val familyId: String,
    private val pageNo: String,
) {

    suspend fun fetch() {
        viewModel.repository.request<List<FamilyIntiveInfoBean>?> {
            FamilyInviteListFetch(
                familyId = familyId,
                pageNo = pageNo,
                repository = viewModel.repository
            )(this)
        }.catch {
            // Null replaces the previous list, so observers receive a value on failure too.
            viewModel.recordsLiveData.postValue(null)
        }.collect {
            viewModel.recordsLiveData.postValue(it)
        }
    }
}
