/*
 * One item-child click listener shared by several screens. The constructor's mode picks a branch,
 * and that branch casts the host to one screen type and the clicked item to one bean type. Mode,
 * host and the adapter's item type must therefore match, or a ClassCastException is thrown. Slow
 * work such as loading child comments, deleting a photo or the like requests runs in the host view
 * model's viewModelScope on Dispatchers.IO. Dialogs, toasts and activity results run directly in
 * the click callback.
 */
package app.dynamic.comment

import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.daldevel.dynamic.bean.CommentBean
import com.daldevel.home.activity.EditPhotoActivity
import com.daldevel.home.activity.RoomInviteActivity
import com.daldevel.home.activity.RoomManagerListActivity
import com.daldevel.home.activity.SearchActivity
import com.daldevel.home.bean.PKBean
import com.daldevel.home.bean.SearchRoomBean
import com.daldevel.home.message.PKAttachment
import com.daldevel.home.socket.IMChatRoomMember
import com.daldevel.home.widget.pk.pkview.PKView
import com.daldevel.me.activity.FamilyApplyRecordActivity
import com.daldevel.me.bean.ApplyRecordBean
import com.daldevel.me.bean.FansListBean
import com.daldevel.me.vm.MeAFFModel
import com.daldevel.yangyang.bean.UserPhoto
import app.dynamic.SonCommentFetch
import app.home.callback.RemoveManagerAction
import app.home.coroutines.delPhoto
import app.home.coroutines.PraiseLikeCoroutine3
import eltafen.ApplyRecordAcceptAction
import app.core.App
import app.dialog.SingleConfirmDialog
import app.coroutine.PraiseLikeLoader
import family.ui.FansFragment
import room.features.RoomState
import util.LoadingUtils
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * T stays generic because each branch casts items itself. Modes 0 to 6 have their own branches,
 * and any other value falls through to the fans branch.
 */
class CommentChildClickListener<T : Any>(private val host: LifecycleOwner, private val mode: Int) : BaseQuickAdapter.OnItemChildClickListener<T> {
    override fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        when (mode) {
            0 -> {
                val fragment = host as CommentDialogFragment
                val vm = fragment.viewModel
                val comment = adapter.items[position] as CommentBean
                val item = fragment.commentAdapter
                // The fetch gets the adapter and the tapped position along with the comment id and
                // countNum, and it is tied to the view model's lifetime.
                vm.viewModelScope.launch(Dispatchers.IO) {
                    SonCommentFetch(vm, comment.commentId, 1, comment.countNum, item, position).load()
                }
            }

            1 -> {
                val activity = host as EditPhotoActivity
                val vm = activity.viewModel
                val pid = (adapter.items[position] as UserPhoto).pid
                vm.viewModelScope.launch(Dispatchers.IO) { vm.delPhoto(pid) }
            }

            2 -> {
                val activity = host as RoomInviteActivity
                val intent = Intent()
                // The extra key is spelled "micPostion" and must match exactly where the result is
                // read; -1 is Activity.RESULT_OK.
                intent.putExtra("micPostion", activity.mPosition)
                intent.putExtra("InviteUid", (adapter.items[position] as IMChatRoomMember).account)
                activity.setResult(-1, intent)
                activity.finish()
            }

            3 -> {
                val activity = host as RoomManagerListActivity
                val member = adapter.items[position] as IMChatRoomMember
                // The manager is only removed if the user confirms, and RemoveManagerAction gets
                // the adapter and position to update the list.
                val confirmDeleteDialog = SingleConfirmDialog(
                    activity,
                    "是否将" + member.nick + "移除管理员?",
                    listener = RemoveManagerAction(activity, adapter, position)
                )
                confirmDeleteDialog.show()
            }

            4 -> {
                val activity = host as SearchActivity
                LoadingUtils.showLoading(activity, null, 3)
                val vm = activity.vm
                val uid = (adapter.items[position] as SearchRoomBean)
                vm.viewModelScope.launch(Dispatchers.IO) {
                    PraiseLikeCoroutine3(
                        vm, "1",
                        uid.uid
                    )()
                }
            }

            5 -> {
                val pKView = host as PKView
                val uid = (adapter.items[position] as PKAttachment.PKUserBean).uid
                // Tapping your own entry only shows a toast and sends nothing.
                if (uid == App.Session.getUserUid()) {
                    ToastUtils2.postToast("不能给自己打call哦")
                } else {
                    val pKAttBean = pKView.pkAttBean
                    // This assumes pkAttBean is set, since the !! throws if it is null.
                    if (pKAttBean!!.pkType == PKBean.PK_TYPE_PERSON_NUM) {
                        if (!pKView.pkAttBean?.detailList.isNullOrEmpty()) {
                            // detailList is indexed with the adapter position, so its order must
                            // match the adapter's items, and a position past its size throws.
                            val userBean = pKView.pkAttBean!!.detailList!!
                                .get(position)
                            val currentRoom = RoomState.currentRoom
                            // For the person-count PK type, the chosen uid and the current room's
                            // id go to onTick, so a current room must exist.
                            val roomId = currentRoom!!.roomId
                            pKView.cancelListener?.onTick(userBean.uid, roomId)
                        }
                    } else {
                        if (!pKView.pkAttBean?.detailList.isNullOrEmpty()) {
                            val userBean = pKView.pkAttBean!!.detailList!!
                                .get(position)
                            // Every other PK type passes the whole user bean to onUserSelected.
                            pKView.cancelListener?.onUserSelected(userBean)
                        }
                    }
                }
            }

            6 -> {
                val activity = host as FamilyApplyRecordActivity
                val applyRecordBean = adapter.items[position] as ApplyRecordBean
                // Type 1 produces the join-request wording, and any other type produces the
                // exit-request wording.
                val str = "确定要同意${applyRecordBean.nick } 的"+ if(applyRecordBean.type==1) "加入申请吗？" else "退出申请吗"
                SingleConfirmDialog(
                    activity, str,
                    listener = ApplyRecordAcceptAction(activity, applyRecordBean, position)
                ).show()
            }
            else -> {
                val mFansFragment = host as FansFragment
                val name = adapter.items[position] as FansListBean.FansInfo
                val mViewModel: MeAFFModel = mFansFragment.mViewModel
                mViewModel.viewModelScope.launch(Dispatchers.IO) {
                    PraiseLikeLoader(
                        mViewModel, if (name.isFriend) "2" else "1",
                        name.uid
                    ).load()
                }
            }
        }
    }
}
