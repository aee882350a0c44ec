/*
 * Creates a family by handing the name, intro, avatar and code to CreateFamilyTask inside the
 * repository's request flow, then shows each collected string as a toast and sets nameModified to
 * true.
 */
package app.coroutine

import com.daldevel.me.vm.UnionModifyVM
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.catch

class CreateFamilyFetch(
    private val viewModel: UnionModifyVM,
    private val familyName: String,
    private val familyIntro: String,
    private val familyAvatar: String,
    private val familyCode: String
) {
    suspend operator fun invoke() {
        viewModel.repository.request<String> {
            CreateFamilyTask(
                familyName,
                familyIntro,
                familyAvatar,
                familyCode,
                viewModel.repository
            ).run(this)
        }.catch {
            // Upstream exceptions stop here and set nameModified to false instead of reaching the
            // caller of invoke.
            viewModel.nameModified.postValue(false)
        }.collect {
            ToastUtils2.postToast(it)
            viewModel.nameModified.postValue(true)
        }
    }
}
