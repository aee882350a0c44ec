/*
 * Acts on one row of the family member list. When invoked with a type, it reads the MemberBean at
 * the stored position and shows the loading dialog. It then launches SetupAdminJob or
 * RemoveAdminJob on Dispatchers.IO in the view model's scope, passing the activity's familyId and
 * the member's uid.
 */
package eltafen

import androidx.lifecycle.viewModelScope
import app.coroutine.RemoveAdminJob
import app.union.ManagerChoiceCallback
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.me.activity.FamilyMemberActivity
import com.daldevel.me.bean.MemberBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import renrilin.SetupAdminJob

// ==================== 列表项操作监听器 ====================

/**
 * 成员操作监听
 */
class FamilyMemberOperation(
    private val adapter: BaseQuickAdapter<MemberBean, *>,
    private val position: Int,
    private val activity: FamilyMemberActivity
) : (Int) -> Unit, ManagerChoiceCallback {
    /**
     * type 0 runs SetupAdminJob and every other value runs RemoveAdminJob, so an unknown type
     * removes rather than adds.
     */
    override fun invoke(type: Int) {
        // position is fixed at construction but read at invoke time, so it must still be a valid
        // index then. If the list has changed, whatever member now sits there is used.
        val item = adapter.items[position] as MemberBean
        activity.showLoadDialog()
        when (type) {
            0 -> {
                val vm = activity.viewModel
                vm.viewModelScope.launch(Dispatchers.IO) { SetupAdminJob(vm, activity.familyId, item.uid).run() }
            }
            else -> {
                val vm = activity.viewModel
                vm.viewModelScope.launch(Dispatchers.IO) { RemoveAdminJob(vm, activity.familyId, item.uid)() }
            }
        }
    }
}
