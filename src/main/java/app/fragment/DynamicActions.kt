package app.fragment

import app.callback.TaggedCallback
import app.core.App
import app.dialog.BottomListDialog
import app.dialog.DialogAction
import app.dynamic.comment.CommentDialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.dynamic.bean.DynamicItemBean
import ui.permission.PermissionHelper

/** The feed row's child views: a tap runs [block] with the row's position. */
fun doAction(adapter: BaseQuickAdapter<DynamicItemBean, *>, block: (Int) -> Unit) =
    BaseQuickAdapter.OnItemChildClickListener<DynamicItemBean> { _, _, position -> block(position) }

/** As [doAction], for the signed-in user's own posts only. */
fun doIfIsSelf(adapter: BaseQuickAdapter<DynamicItemBean, *>, block: (Int) -> Unit) =
    doAction(adapter) { position -> if (adapter.items[position].uid == App.Session.getUserUid()) block(position) }

/** The poster's profile page. */
fun openUser(adapter: BaseQuickAdapter<DynamicItemBean, *>) = doAction(adapter) { position ->
    ARouter.getInstance().build("/home/userinfo").withLong("UserId", adapter.items[position].uid).navigation()
}

/** The post's comments sheet; the count it loads is written back to the row. */
fun openQueryDynamicComment(position: Int, adapter: BaseQuickAdapter<DynamicItemBean, *>, fragment: DynamicItemFragment) {
    val bean = adapter.items[position]
    val row = fragment.mBinding.rvDynamic.findViewHolderForAdapterPosition(position) ?: return
    CommentDialogFragment(bean.uid, bean.dynamicId, CommentCountBinder(row.itemView, bean))
        .show(fragment.childFragmentManager, "CommentDialogFragment")
}

/** The room the poster is in, entered once the microphone is allowed. */
fun openDynamicDetail(position: Int, fragment: DynamicItemFragment) {
    val bean = fragment.adapter?.items?.get(position) ?: return
    PermissionHelper.requestMicrophone(fragment.requireContext(), TaggedCallback(11, bean))
}

/** The row's more menu: delete for my own post ([delete]), report for others'. */
fun showInfoMore(bean: DynamicItemBean, fragment: DynamicItemFragment, delete: (() -> Unit)? = null) {
    val context = fragment.context ?: return
    val action = if (delete != null) DialogAction("删除动态", delete)
    else DialogAction("举报") { fragment.mViewModel.showReportDialog(context) }
    BottomListDialog(context, listOf(action)).show()
}
