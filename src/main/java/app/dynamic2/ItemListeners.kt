package app.dynamic2

import eltafen.ApplyRecordRejectAction
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import app.dialog.SingleConfirmDialog
import app.home.callback.RemoveBlackListMemberLambda
import com.daldevel.dynamic.activity.PublicDynamicActivity
import com.daldevel.home.activity.RoomBlackListActivity
import com.daldevel.home.socket.IMChatRoomMember
import com.daldevel.me.activity.FamilyApplyRecordActivity
import com.daldevel.me.bean.ApplyRecordBean
import com.daldevel.me.bean.DressUpBean
import com.daldevel.me.bean.FriendListBean
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import family.ui.FriendsFragment
import family.ui.MallItemFragment
import app.coroutine.getGoRoom

/**
 * type picks the screen. target must be the matching activity or fragment, and adapter.items must
 * hold the bean type that branch casts to.
 */
class ItemListeners<T : Any>(val type: Int, val target: Any?) : BaseQuickAdapter.OnItemChildClickListener<T> {
    override fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        when (type) {
            0 -> {
                val t = target as PublicDynamicActivity

                // position indexes imagePaths directly, so adapter rows must line up with that
                // list.
                t.imagePaths.removeAt(position)
                t.adapter?.notifyDataSetChanged()

            }
            1 -> {
                val t = target as RoomBlackListActivity;
                // Nothing is removed here. The dialog's action gets the adapter and the tapped
                // position.
                SingleConfirmDialog(t, "是否将${(adapter.items[position] as IMChatRoomMember).nick}移出黑名单?", listener = RemoveBlackListMemberLambda(t, adapter as BaseQuickAdapter<IMChatRoomMember, *>, position)).show()
            }
            2 -> {
                val t = target as FamilyApplyRecordActivity
                val data = adapter.items[position] as ApplyRecordBean
                // A data.type of 1 asks about a join request. Any other value asks about leaving.
                SingleConfirmDialog(
                    t, "确定要拒绝${data.nick} 的${if (data.type == 1) "加入申请吗？" else "退出申请吗"}",
                    listener = ApplyRecordRejectAction(t, data, position)
                    ).show()

            }
            3 -> {
                target as MallItemFragment;
                // Only vggUrl is passed on. With no callback set, the tap does nothing.
                target.dressUpCallback?.onDressUpSelected((adapter.items[position] as DressUpBean).vggUrl)
            }
            else -> {
                target as FriendsFragment
                val mViewModel = target.mViewModel
                val uid = (adapter.items[position] as FriendListBean.FirendBean).uid.toString()
                // The request runs in the view model's scope on the IO dispatcher, with uid as a
                // string.
                mViewModel.viewModelScope.launch(Dispatchers.IO) { mViewModel.getGoRoom(uid) }
            }
        }

    }
}
