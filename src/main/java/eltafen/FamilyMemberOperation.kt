package eltafen

import app.coroutine.AddAdminJob
import app.coroutine.RemoveAdminJob
import app.loading.showLoadDialog
import com.daldevel.me.activity.FamilyMemberActivity
import com.daldevel.me.bean.MemberBean

// ==================== 列表项操作监听器 ====================

/**
 * 成员操作监听
 */
class FamilyMemberOperation(
    private val adapter: g3.c_2<MemberBean, *>,
    private val position: Int,
    private val activity: FamilyMemberActivity
) : (Int) -> Unit {
    /**
     * type 0 runs AddAdminJob and every other value runs RemoveAdminJob, so an unknown type
     * removes rather than adds.
     */
    override fun invoke(type: Int) {
        // position is fixed at construction, so a list changed since then yields whatever item now
        // sits there.
        val item = adapter.g()[position] as MemberBean
        activity.showLoadDialog()
        when (type) {
            0 -> {
                val vm = activity.viewModel
                p5.b_2.u(ac.j_2.v1(vm), jd.h0_2.b, AddAdminJob(vm, activity.familyId, item.uid, null), 2)
            }
            else -> {
                val vm = activity.viewModel
                p5.b_2.u(ac.j_2.v1(vm), jd.h0_2.b, RemoveAdminJob(vm, activity.familyId, item.uid, null), 2)
            }
        }
    }
}
