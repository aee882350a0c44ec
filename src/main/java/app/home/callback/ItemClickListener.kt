/*
 * Handles row clicks for many different lists by switching on the type given at construction, and
 * each type value expects one specific host, which it casts before use. Most branches read the
 * clicked item from the adapter at the given position. They then update a selection, open a screen
 * with intent extras, or show a dialog. The chat-message branch, type 8, builds six actions for
 * the sender. It then picks a subset of them from the local user's role and the sender's standing
 * in the room, and shows them in a bottom list dialog. Any type outside 0 to 12 falls through to
 * the fans-list behaviour.
 */
package app.home.callback

import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.dialog.BottomListDialog
import app.dialog.DialogAction
import app.dialog.FollowDialog
import app.home.coroutines.HomePartyRoomAction
import app.home.coroutines.JoinPartyRoomAction
import app.home.coroutines.kickOutRoomAction
import app.home.coroutines.PartyRoomDialogAction
import app.home.coroutines.RoomActionInvoker
import app.home.coroutines.UserInfoDialogAction
import app.home.ui.DatumFragment
import app.home.ui.HomeFragment
import app.home.ui.RankingFragment
import app.input.CallbackDispatcher
import com.daldevel.home.activity.ChooseAccountActivity
import com.daldevel.home.activity.EditPhotoActivity
import com.daldevel.home.activity.MainActivity
import com.daldevel.home.activity.MicroRoomActivity
import com.daldevel.home.activity.RoomBigRankActivity
import com.daldevel.home.activity.SearchActivity
import com.daldevel.home.activity.ShowPhotoActivity
import com.daldevel.home.activity.UserInfoActivity
import com.daldevel.home.bean.BigRanKBean
import com.daldevel.home.bean.HotBean
import com.daldevel.home.bean.MicMemberBean
import com.daldevel.home.bean.RankingBean
import com.daldevel.home.socket.ButtonItemFactory
import com.daldevel.home.socket.ChatRoomMessage
import com.daldevel.home.widget.MessageView
import com.daldevel.home.widget.gfit.GiftBottomSheet
import com.daldevel.me.activity.ChargeActivity
import com.daldevel.me.bean.FamilyRoomBean
import com.daldevel.me.bean.FansListBean
import com.daldevel.yangyang.bean.MultipleAccountBean
import com.daldevel.yangyang.bean.UserPhoto
import com.daldevel.yybase.utils.ToastUtils2
import family.ui.RoomFragment
import family.ui.FansFragment
import com.chad.library.adapter4.BaseQuickAdapter
import room.dialog.GiftDialogShower2
import room.dialog.OnlineUserDialog
import room.dialog.UserInfoDialog
import room.features.RoomState
import ui.permission.PermissionHelper

/* 条目点击监听 */
@Suppress("UNCHECKED_CAST")
class ItemClickListener<T : Any>(val host: LifecycleOwner, val type: Int) : BaseQuickAdapter.OnItemClickListener<T> {
    /**
     * The host cast at the top of each branch throws ClassCastException if the type was paired
     * with a different host, so the constructor pair must match. The cast also smart-casts host
     * for the rest of that branch.
     */
    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        when (type) {
            //更换登录账号
            0 -> {
                host as ChooseAccountActivity
                // Tapping the row that is already selected does nothing. Otherwise the new index
                // is stored before the full refresh, so the old and new rows both redraw.
                // AccountSelectClickListener later reads this index to pick the account to log in
                // with.
                if (position != host.adapter!!.selectedIndex) {
                    host.adapter!!.selectedIndex = position
                    host.adapter!!.notifyDataSetChanged()
                    host.showAccountInfo(adapter.items.get(position) as MultipleAccountBean)
                }
            }
            // 编辑资料
            1 -> {
                host as BottomListDialog
                // Only the last item reacts. With ten items a toast refuses further uploads. With
                // fewer, for example seven items and position 6, the host dialog is shown.
                if (position + 1 == adapter.items.size) {
                    if (adapter.items.size == 10) {
                        ToastUtils2.postToast("最多只能上传9张")
                    } else {
                        host.show()
                    }
                }
            }
            // 切换页面
            2 -> {
                host as MainActivity
                // Re-selecting the current tab is ignored; the false flag is passed through to
                // switchTab unchanged.
                if (host.selectedTab != position) {
                    host.switchTab(position, false)
                }
            }
            /* 房间大榜列表 */
            3 -> {
                // The dialog receives the contributor uid of the clicked entry as a string.
                host as RoomBigRankActivity
                //弹出个人的资料信息
                UserInfoDialog(
                    (adapter.items.get(position) as BigRanKBean).ctrbUid.toString()
                ).show(host.supportFragmentManager, "UserInfoDialog")
            }
            4 ->{//搜索历史记录点击
                host as SearchActivity
                // The keyword comes from the host's own history adapter, not from the adapter
                // argument. When it is null the cursor goes to index 0; otherwise it goes to the
                // end of the text, so "abc" puts it at 3.
                val keyword = host.historyAdapter?.items?.get(position) as String?
                host.requireBinding().mSearch.setText(keyword)
                host.requireBinding().mSearch.setSelection(keyword?.length ?: 0)
            }
            5->{//图片点击事件查看图片
                host as DatumFragment
                val size = adapter.items.size
                // The photos are copied into a new ArrayList because putParcelableArrayListExtra
                // takes an ArrayList.
                val dataList= ArrayList<UserPhoto>(host.dataList)
                // The last position opens the editor, but only when the host reports data; every
                // other position opens the viewer at that index. The two screens receive the list
                // under differently cased keys, "PhotoData" and "photoData".
                if (position + 1 == size) {
                    if (!host.hasData){
                        return
                    }
                    val intent = Intent(host.requireContext(), EditPhotoActivity::class.java)
                    intent.putParcelableArrayListExtra("PhotoData",dataList)
                    host.startActivity(intent)
                }else{
                    val intent = Intent(host.activity, ShowPhotoActivity::class.java)
                    intent.putParcelableArrayListExtra("photoData",dataList)
                    intent.putExtra("position",position)
                    intent.putExtra("isDatum",true)
                    host.startActivity(intent)
                }
            }
            6 ->{
                //进入房间
                host as HomeFragment
                // Enters the room of the clicked item's uid; the false argument is passed as
                // given.
                MicroRoomActivity.Launcher.launch(host.requireActivity(),
                    (adapter.items[position] as HotBean).uid,false)
            }

            // 排行榜点击查看用户资料
            7 ->{
                host as RankingFragment
                // The ranking entry's uid is sent under the UserId extra.
                val intent = Intent(host.activity, UserInfoActivity::class.java)
                intent.putExtra("UserId", (adapter.items.get(position) as RankingBean).uid)
                host.startActivity(intent)
            }
            //房间聊天信息
            8 -> {
                host as MessageView
                // The message is taken from the clicked view's tag rather than from the adapter
                // items, so a row whose tag is null does nothing.
                val message = view.tag as ChatRoomMessage?
                if (message != null) {
                    val senderInfo = MessageView.getSenderInfo(message, false)
                    // A sender with no account is ignored. Past this check senderAccount is
                    // non-empty, so the later isNotEmpty test depends only on the current room.
                    if (!senderInfo.first.isNullOrEmpty()) {
                        val senderAccount = senderInfo.first ?: ""
                        val senderNick = senderInfo.second ?: ""
                        val senderRemark = senderInfo.third ?: ""
                        // Only users who are online in the room or own it get the action list.
                        // Anyone else sees just the sender's profile dialog, in the else branch
                        // further down.
                        if (RoomState.isSelfOnline() || RoomState.isRoomOwner()) {
                            val viewModel = host.viewModel!!
                            val context = host.context!!
                            // The six entries are built in a fixed order and later picked by
                            // index: 0 view data, 1 kick out, 2 to 4 the manager marks with values
                            // 2, 0 and 1, and 5 blacklist. Reordering these adds changes which
                            // actions every role sees.
                            val btnList = arrayListOf<DialogAction>()
                            // 查看资料
                            btnList.add(
                                ButtonItemFactory.viewData(
                                    senderAccount, UserInfoDialogAction(viewModel, senderAccount)
                                )
                            )
                            //踢出房间
                            btnList.add(
                                ButtonItemFactory.kickOutRoom(
                                    viewModel.kickOutRoomAction(senderAccount)
                                )
                            )
                            // 设置聊天室身份
                            btnList.add(
                                ButtonItemFactory.markChatRoomManager(
                                    senderAccount, 2,
                                    JoinPartyRoomAction(
                                        context, viewModel, senderNick, senderAccount
                                    )
                                )
                            )
                            btnList.add(
                                ButtonItemFactory.markChatRoomManager(
                                    senderAccount, 0,
                                    RoomActionInvoker(
                                        viewModel, senderNick, senderAccount, context
                                    )
                                )
                            )
                            btnList.add(
                                ButtonItemFactory.markChatRoomManager(
                                    senderAccount, 1,
                                    HomePartyRoomAction(
                                        context, viewModel, senderNick, senderAccount
                                    )
                                )
                            )
                            //加入黑名单
                            btnList.add(
                                ButtonItemFactory.joinBlack(
                                    PartyRoomDialogAction(
                                        context, viewModel, senderNick, senderAccount
                                    )
                                )
                            )
                            // 底部弹出框的选项集合
                            host.messageAuthorityList = btnList
                            // The list holds exactly six entries at this point, so indices 0 to 5
                            // below are in range; the host also keeps it as messageAuthorityList.
                            if (btnList.isNotEmpty()) {
                                val messageAuthorityList = host.messageAuthorityList
                                // 页面内对应的权限集合
                                var dialogList: MutableList<DialogAction>? = null
                                // dialogList stays null when there is no current room, and then
                                // nothing is shown.
                                if (RoomState.currentRoom != null && senderAccount.isNotEmpty()) {
                                    dialogList = ArrayList()
                                    // These flags describe the sender, not the local user.
                                    // notMember means the sender is neither an online member nor
                                    // the room owner.
                                    val isSelf = RoomState.isSelfAccount(senderAccount)
                                    val isMicMember = RoomState.isMicMember(senderAccount)
                                    val isMember = RoomState.isOnlineMember(senderAccount)
                                    val isHost = RoomState.isRoomOwnerAccount(senderAccount)
                                    val isQueueMember = RoomState.isAccountInQueue(senderAccount)
                                    val notMember = !RoomState.isOnlineMember(senderAccount)
                                            && !RoomState.isRoomOwnerAccount(senderAccount)
                                    // The local user's role is checked in order: room owner first,
                                    // then not on a mic, then on a mic.
                                    when {
                                        // 自己是房主
                                        RoomState.isRoomOwner() -> {
                                            when {
                                                // When the owner taps their own message only the
                                                // profile dialog opens. The list stays empty, so no
                                                // bottom dialog follows.
                                                isHost -> {
                                                    //房主查看自己的信息
                                                    host.viewModel?.fragmentManager?.let {
                                                        UserInfoDialog(senderAccount).show(
                                                            it, "UserInfoDialog"
                                                        )
                                                    }
                                                }
                                                // A sender on a mic gets gift, view data, kick out,
                                                // the mark with value 0 and blacklist, plus the
                                                // up-embrace action when not queued.
                                                isMicMember -> {
                                                    dialogList.add(
                                                        ButtonItemFactory.giveGift(
                                                            GiftDialogShower2(
                                                                host, senderAccount, senderRemark, senderNick
                                                            )
                                                        )
                                                    )
                                                    dialogList.add(messageAuthorityList[0])
                                                    if (!isQueueMember)
                                                        dialogList.add(
                                                            ButtonItemFactory.createMessageUpEmbrace(
                                                                senderAccount
                                                            )
                                                        )
                                                    dialogList.add(messageAuthorityList[1])
                                                    dialogList.add(messageAuthorityList[3])
                                                    dialogList.add(messageAuthorityList[5])
                                                }
                                                // The host case is already handled, so notMember
                                                // equals not isMember here and this branch takes
                                                // every remaining sender. An offline sender gets
                                                // marks 2 and 1 (indices 2 and 4); an online one
                                                // gets mark 0 (index 3).
                                                isMember || notMember -> {
                                                    dialogList.add(
                                                        ButtonItemFactory.giveGift(
                                                            GiftDialogShower2(
                                                                host, senderAccount, senderRemark, senderNick
                                                            )
                                                        )
                                                    )
                                                    dialogList.add(messageAuthorityList[0])
                                                    if (!isQueueMember)
                                                        dialogList.add(ButtonItemFactory.createMessageUpEmbrace(senderAccount))

                                                    dialogList.add(messageAuthorityList[1])

                                                    if (notMember) {
                                                        dialogList.add(messageAuthorityList[2])
                                                        dialogList.add(messageAuthorityList[4])
                                                    } else {
                                                        dialogList.add(messageAuthorityList[3])
                                                    }
                                                    dialogList.add(messageAuthorityList[5])
                                                }
                                            }
                                        }
                                        // 自己不在麦上
                                        !RoomState.isSelfOnMic() -> {
                                            // This branch is reached only when the local user does
                                            // not own the room. A sender who is the local user, on
                                            // a mic, or the owner gets just the profile dialog. An
                                            // offline non-owner sender gets gift, view data,
                                            // up-embrace unless queued, kick out and blacklist. An
                                            // online sender who is none of these gets an empty
                                            // list and no dialog.
                                            if (RoomState.isSelfOnline()) {
                                                if (isSelf || isMicMember || isHost) {
                                                    host.viewModel?.fragmentManager?.let {
                                                        UserInfoDialog(senderAccount).show(
                                                            it, "UserInfoDialog"
                                                        )
                                                    }
                                                } else if (notMember) {
                                                    dialogList.add(
                                                        ButtonItemFactory.giveGift(
                                                            GiftDialogShower2(
                                                                host,
                                                                senderAccount,
                                                                senderRemark,
                                                                senderNick
                                                            )
                                                        )
                                                    )
                                                    dialogList.add(messageAuthorityList[0])
                                                    if (!isQueueMember)
                                                        dialogList.add(
                                                            ButtonItemFactory.createMessageUpEmbrace(
                                                                senderAccount
                                                            )
                                                        )
                                                    dialogList.add(messageAuthorityList[1])
                                                    dialogList.add(messageAuthorityList[5])
                                                }
                                            } else if (RoomState.isSelfOnline() || RoomState.isRoomOwner()) {
                                            } else {
                                                host.viewModel?.fragmentManager?.let {
                                                    UserInfoDialog(senderAccount).show(
                                                        it, "UserInfoDialog"
                                                    )
                                                }
                                            }
                                        }
                                        // 自己在麦上
                                        else -> {
                                            // With the local user on a mic, their own messages and
                                            // the owner's messages open only the profile dialog.
                                            when {
                                                isSelf ->
                                                    host.viewModel?.fragmentManager?.let {
                                                        UserInfoDialog(senderAccount).show(
                                                            it, "UserInfoDialog"
                                                        )
                                                    }
                                                isHost ->
                                                    host.viewModel?.fragmentManager?.let {
                                                        UserInfoDialog(senderAccount).show(
                                                            it, "UserInfoDialog"
                                                        )
                                                    }
                                                // A sender on a mic gets gift and view data from the
                                                // shared list.
                                                isMicMember -> {
                                                    dialogList.add(
                                                        ButtonItemFactory.giveGift(
                                                            GiftDialogShower2(
                                                                host,
                                                                senderAccount,
                                                                senderRemark,
                                                                senderNick
                                                            )
                                                        )
                                                    )
                                                    dialogList.add(messageAuthorityList[0])
                                                    if (isQueueMember)
                                                        dialogList.add(
                                                            ButtonItemFactory.createMessageUpEmbrace(
                                                                senderAccount
                                                            )
                                                        )
                                                }
                                                // An online sender who is not on a mic gets gift,
                                                // view data, kick out, mark 0 and blacklist.
                                                isMember -> {
                                                    dialogList.add(
                                                        ButtonItemFactory.giveGift(
                                                            GiftDialogShower2(
                                                                host, senderAccount, senderRemark, senderNick
                                                            )
                                                        )
                                                    )
                                                    dialogList.add(messageAuthorityList[0])
                                                    if (isQueueMember)
                                                        dialogList.add(
                                                            ButtonItemFactory.createMessageUpEmbrace(
                                                                senderAccount
                                                            )
                                                        )
                                                    dialogList.add(messageAuthorityList[1])
                                                    dialogList.add(messageAuthorityList[3])
                                                    dialogList.add(messageAuthorityList[5])
                                                }
                                                // An offline sender gets gift, view data, up-embrace
                                                // unless queued, kick out, mark 1 (index 4) and
                                                // blacklist.
                                                notMember -> {
                                                    dialogList.add(
                                                        ButtonItemFactory.giveGift(
                                                            GiftDialogShower2(
                                                                host,
                                                                senderAccount,
                                                                senderRemark,
                                                                senderNick
                                                            )
                                                        )
                                                    )
                                                    dialogList.add(messageAuthorityList[0])
                                                    if (!isQueueMember)
                                                        dialogList.add(
                                                            ButtonItemFactory.createMessageUpEmbrace(
                                                                senderAccount
                                                            )
                                                        )
                                                    dialogList.add(messageAuthorityList[1])
                                                    dialogList.add(messageAuthorityList[4])
                                                    dialogList.add(messageAuthorityList[5])
                                                }
                                            }
                                        }
                                    }
                                }
                                // An empty list, as left by the profile-only paths, shows nothing,
                                // so those taps open just the profile dialog.
                                if (dialogList != null) {
                                    if (dialogList.isNotEmpty()) {
                                        BottomListDialog(host.context, dialogList).show()
                                    }
                                }
                            }
                        } else {
                            // A user who is neither online nor the room owner sees only the
                            // sender's profile, and only when the view model exposes a fragment
                            // manager.
                            host.viewModel?.fragmentManager?.let {
                                UserInfoDialog(senderAccount).show(
                                    it, "UserInfoDialog"
                                )
                            }
                        }
                    }
                }
            }
            9->{// 回调点击的成员并关闭弹窗
                host as OnlineUserDialog
                // The item comes from the dialog's own adapter. The dialog is dismissed even when
                // no member listener is set.
                host.memberClickListener?.invoke(host.adapter!!.items[position])
                host.dismiss()
            }
            10->{// 礼物弹窗的麦位选择
                host as GiftBottomSheet
                var micMemberBean: MicMemberBean? = null
                if (host.micMemberAdapter != null)
                    // getOrNull turns an out-of-range position into null, and a missing adapter
                    // also leaves the bean null, so such clicks do nothing.
                    micMemberBean = host.micMemberAdapter!!.items.getOrNull(position) as MicMemberBean?
                if (micMemberBean != null) {
                    val isSelectd:Boolean
                    // Toggles the clicked member's selection and records the new state for the
                    // listener call below.
                    if (micMemberBean.isSelect) {
                        isSelectd = false
                        micMemberBean.isSelect = false
                    } else {
                        isSelectd = true
                        micMemberBean.isSelect = true
                    }
                    val micMemberAdapter = host.micMemberAdapter ?: return
                    // The non-null payload lets the adapter rebind only this row partially instead
                    // of redrawing it fully.
                    micMemberAdapter.notifyItemChanged(position, 0)
                    // Deselecting any member reports false at once. Selecting reports true only
                    // when every member is now selected and there are at least two. With three
                    // members, selecting the last unselected one reports true; with a single
                    // member nothing is reported.
                    if (!isSelectd) {
                        micMemberAdapter.selectListener?.onSelect(false)
                    } else {
                        val size = micMemberAdapter.items.size
                        val list = micMemberAdapter.items.filter { it.isSelect }
                        if (size == list.size) {
                            if (micMemberAdapter.items.size > 1)
                                micMemberAdapter.selectListener?.onSelect(true)
                        }
                    }
                }
            }
            11->{//充值金额选择
                host as ChargeActivity
                // The chosen position is stored both as the pending flag and as the adapter's
                // selected position. The full refresh then redraws the previous choice too.
                host.pendingFlag=position
                host.mPayAdapter.selectedPosition=position
                host.mPayAdapter.notifyDataSetChanged()
            }
            12->{//家族派对中房间列表点击
                host as RoomFragment
                val data = adapter.items[position] as FamilyRoomBean
                // Uids are compared as strings. If the observer reports the same room as the
                // clicked one, a toast says both users are already in that room and nothing else
                // happens.
                if (host.roomInfoObserver != null &&host.roomInfoObserver!!.getCurrentRoomUid().toString() == data.uid.toString()){
                    ToastUtils2.postToast("已经和对方在同一个房间")
                    return
                }
                // Otherwise the microphone permission is requested, with the clicked room data
                // handed to a CallbackDispatcher.
                PermissionHelper.requestMicrophone(host.context, CallbackDispatcher(23,data))
            }
            else ->{
                // Every type not listed above lands here, so the host must be a FansFragment.
                // Nothing happens without an observer. A friend opens a one-to-one chat with the
                // fan's uid and anyone else gets a follow dialog, both only while the fragment has
                // a context.
                host as FansFragment
                if (host.userOperateObserver != null) {
                    val isMyFriend = host.userOperateObserver!!.isMyFriend(
                        (adapter.items.get(position) as FansListBean.FansInfo).uid.toString())
                    if (isMyFriend) {
                        host.context?.let {
                            host.userOperateObserver!!.startP2P(
                                it,
                                (adapter.items.get(position) as FansListBean.FansInfo).uid.toString()
                            )
                        }
                    } else {
                        host.context?.let {
                            FollowDialog(it).show()
                        }
                    }
                }
            }
        }
    }
}
