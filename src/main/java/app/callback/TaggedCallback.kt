/*
 * Routes events from many listener and callback interfaces to one object passed in as target, and
 * the integer tag picks the behaviour. The same tag number means different things in different
 * methods. onActivityResult acts on 14, onPhotoSelected on 10 and 18, onClick on 0 through 13,
 * onGranted on 11 and 20, and transform on 7. Any other tag goes to that method's else branch, and
 * methods without a when ignore the tag. Each branch casts target to the type it expects, so a tag
 * paired with the wrong target fails with a ClassCastException only when the event arrives.
 * Several branches start coroutine work on a ViewModel scope using Dispatchers.IO, or navigate by
 * ARouter path.
 */
package app.callback

import android.content.ContextWrapper
import android.content.Intent
import android.util.Pair
import android.view.Gravity
import android.view.View
import app.home.ui.FlowWaterFragment
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.lifecycle.viewModelScope
import eltafen.FamilyMemberOperation
import eltafen.RemoveMemberAction
import eltafen.UnionAvatarUploadCallback
import eltafen.WebImageUploadListener
import app.coroutine.joinFamilyInfoLambda
import app.coroutine.switchMultipleAccount
import app.core.App
import app.dialog.BottomListDialog
import app.dialog.DialogAction
import app.dialog.FollowDialog
import app.dialog.PrivacyNoticeDialog
import app.dialog.SingleConfirmDialog
import app.dialog.click.BindBankCardDialog
import app.dialog.click.EditCodeDialog
import app.dynamic2.OpenPickerAction
import app.dynamic2.ShowPhotoPickerAction
import app.home.callback.AddUserInfoNavigator
import app.home.callback.LockMicroRequest
import app.home.callback.SearchRoomRequest
import app.home.coroutines.GiftKingRankContinuation
import app.home.ui.HomeFragment
import app.me.adapter.ToolListAdapter
import app.ui.base.showLoading
import app.util.click.ImageLoader
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.netease.nimlib.network.NetworkBroadcastReceiver
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AitContactAdapter
import com.netease.yunxin.kit.chatkit.ui.view.ait.AitManager
import com.daldevel.dynamic.activity.PublicDynamicActivity
import com.daldevel.dynamic.bean.DynamicItemBean
import com.daldevel.home.activity.ChooseAccountActivity
import com.daldevel.home.activity.EditPhotoActivity
import com.daldevel.home.activity.KPKCreateActivity
import com.daldevel.home.activity.KPKSearchActivity
import com.daldevel.home.activity.MainActivity
import com.daldevel.home.activity.MicroRoomActivity
import com.daldevel.home.activity.RoomSelectBgActivity
import com.daldevel.home.activity.SearchActivity
import com.daldevel.home.activity.UserInfoActivity
import com.daldevel.home.bean.GiftBean
import com.daldevel.home.bean.HomeRoomBean
import com.daldevel.home.bean.RoomBgBean
import com.daldevel.home.bean.SearchRoomBean
import com.daldevel.home.widget.gfit.GiftBottomSheet
import com.daldevel.me.activity.ChargeActivity
import com.daldevel.me.activity.FamilyInviteRecordActivity
import com.daldevel.me.activity.FamilyMemberActivity
import com.daldevel.me.activity.IntiveAnchorDetailsActivity
import com.daldevel.me.activity.MultipleAccountActivity
import com.daldevel.me.activity.SettingAcivity
import com.daldevel.me.activity.UnionInfoActivity
import com.daldevel.me.activity.UnionModifyActivity
import com.daldevel.me.activity.WebActivity
import com.daldevel.me.bean.AttentionBean
import com.daldevel.me.bean.ChargeBean
import com.daldevel.me.bean.FamilyIntiveInfoBean
import com.daldevel.me.bean.FriendListBean
import com.daldevel.me.bean.MemberBean
import com.daldevel.me.bean.UnionSortBean
import com.daldevel.me.widget.FamilyManagerPopup
import com.daldevel.yangyang.bean.MultipleAccountBean
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yangyang.bean.ServiceResult
import com.daldevel.yangyang.bean.UserPhoto
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yangyang.widget.CusTabLayout
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.MmkvUtils
import com.daldevel.yybase.utils.ToastUtils2
import com.tencent.mmkv.MMKV
import utils.ScreenUtils
import family.ui.AttentionFragment
import family.ui.RoomFragment
import family.ui.FriendsFragment
import family.ui.MeFragment
import family.ui.UnionSortFragment
import json.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.TaggedListener
import ui.permission.PermissionHelper
import picker.OnPhotoSelectedListener
import upload.SlimConfig
import com.contrarywind.listener.OnItemSelectedListener
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Both tag and target are fixed at construction. The callback keeps a strong reference to target
 * for as long as the callback itself is reachable, for example while a view or dialog still holds
 * it as a listener. One instance serves only the interface its creator registers it for, even
 * though it implements all of them.
 */
class TaggedCallback(val tag: Int, val target: Any) :
    OnItemSelectedListener,
    com.netease.nimlib.net.a.d.b_2.a_2,
    NetworkBroadcastReceiver.a_2,
    com.netease.nimlib.network.b_2,
    com.netease.nimlib.p.f_2.a_2,
    AitContactAdapter.OnItemSelectListener,
    PermissionHelper.GrantCallback,
    OnPhotoSelectedListener,
    AppToolBar.OnRightClickListener,
    ActivityResultCallback<Any?>,
    BaseQuickAdapter.OnItemClickListener<Any>,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    TabLayoutMediator.TabConfigurationStrategy,
    BaseQuickAdapter.OnItemChildClickListener<Any>,
    OnTimeSelectListener {

    override fun onTimeSelect(date: Date, v: View?) {
        // The flow-water list's day: shown, then loaded
        val flowWaterFragment = target as FlowWaterFragment
        // date.time is milliseconds since the epoch. It is stored before initRequestData runs, so
        // anything that method reads from startTime sees the picked day rather than the previous
        // one.
        flowWaterFragment.startTime = date.time
        // The pattern gives a four-digit year, then a zero-padded month and day, each followed by
        // its Chinese unit character. A new formatter is built on each pick, using the device's
        // default locale.
        flowWaterFragment.mBinding.tvPromotionItemTime.text = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(date)
        flowWaterFragment.initRequestData()
    }

    override fun onItemSelected(index: Int) {
        // Ignores tag. The picker's index is used directly into bankItems, so the picker must have
        // been filled from that same list in the same order; an index outside it throws.
        val bindBankCardDialog: BindBankCardDialog = target as BindBankCardDialog
        bindBankCardDialog.selectedBank = bindBankCardDialog.bankItems[index]
        // binding is dereferenced with !!, so this only works while the dialog's view is alive.
        // The same selectedBank just stored supplies the name shown, which keeps the label and the
        // selection in step.
        bindBankCardDialog.binding!!.tvBankName.setText(bindBankCardDialog.selectedBank!!.bankName)
    }

    override fun onActivityResult(result: Any?) {
        // result is typed Any? because the class implements ActivityResultCallback<Any?>. Tag 14
        // expects an ActivityResult, and every other tag expects a Boolean; passing the other kind
        // fails the cast.
        when (tag) {
            14 -> {
                val kpkCreateActivity: KPKCreateActivity = target as KPKCreateActivity
                val activityResult: ActivityResult = result as ActivityResult
                // A cancelled result, or an OK result with no data intent, leaves the form
                // unchanged. The extras read here (name, id, Uid, avatar) are the keys that
                // onClick tag 2 puts on its result intent from KPKSearchActivity.
                if (activityResult.resultCode == AppCompatActivity.RESULT_OK) {
                    activityResult.data?.also {
                        kpkCreateActivity.mBinding.tvRightName.setText(it.getStringExtra("name"))
                        kpkCreateActivity.mBinding.tvRightId.setText("ID:${it.getStringExtra("id")}")
                        // The displayed ID comes from the id extra, while the stored
                        // selectedRoomId comes from the separate Uid extra. onClick tag 2 fills
                        // these from erbanNo and uid respectively.
                        kpkCreateActivity.selectedRoomId = it.getStringExtra("Uid")
                        ImageLoader.loadAvatar(
                            kpkCreateActivity.mBinding.ivAddPk,
                            it.getStringExtra("avatar")
                        )
                    }
                }
            }
            else -> {
                val mainActivity : MainActivity =target as MainActivity
                val showSettings : Boolean =result as Boolean
                // The notice dialog needs all three of these: the Boolean result is false,
                // notifications are currently disabled for the app, and the
                // PERMISSION_POST_NOTIFICATIONS flag is not stored as true.
                if (!showSettings) {
                    val context = App.Session.getContext()
                    if(!NotificationManagerCompat.from(context).areNotificationsEnabled())
                    {
                        val kv = MMKV.defaultMMKV()
                        // The empty block is the path where the flag is true, so nothing is shown.
                        // If defaultMMKV() returns null, the safe call yields null, the comparison
                        // with true fails, and the dialog is shown.
                        if (kv?.decodeBool("PERMISSION_POST_NOTIFICATIONS",false) == true){}else{
                            // A new LockMicroRequest wrapping the activity is made on each call,
                            // while SearchRoomRequest.INSTANCE is one shared object; both are
                            // handed to the dialog's constructor.
                            val requestSetting = LockMicroRequest(mainActivity)
                            val authCallback = SearchRoomRequest.INSTANCE
                            // 打开通知权限说明
                            PrivacyNoticeDialog(mainActivity, authCallback, requestSetting).show()
                        }

                    }
                }
            }
        }
    }

    override fun onPhotoSelected(type: Int, path: String) {
        // The type argument is not read by any branch; only path is used.
        when (tag) {
            10 -> {
                val publicDynamicActivity: PublicDynamicActivity = target as PublicDynamicActivity
                // Inserting at size - 1 keeps the current last entry at the end, which onClick tag
                // 0 treats as the add-image button. For example, [a, b, add] becomes [a, b, new,
                // add]. The list must already hold that trailing entry, because an empty list
                // gives index -1 and the insert throws.
                publicDynamicActivity.imagePaths.add(
                    publicDynamicActivity.imagePaths.size - 1,
                    path
                )
                // The path is added even when the adapter has not been created yet. A later
                // adapter built over imagePaths would include it.
                if (publicDynamicActivity.adapter != null) {
                    publicDynamicActivity.adapter!!.notifyDataSetChanged()
                }

            }
            18 -> {
                val unionModifyActivity: UnionModifyActivity = target as UnionModifyActivity
                // The loading indicator is shown before the upload starts. The callback object
                // receives the activity so it can act on that same screen once the upload reports
                // back. The integer first argument differs between this branch (1) and the else
                // branch (3).
                unionModifyActivity.showLoading()
                SlimConfig.upload(1, File(path), UnionAvatarUploadCallback(unionModifyActivity))
            }
            else -> {
                val webActivity: WebActivity = target as WebActivity
                webActivity.showLoading()
                SlimConfig.upload(3, File(path), WebImageUploadListener(webActivity))
            }
        }
    }

    /**
     * Ignores tag. TabLayoutMediator calls this once per tab position, and CusTabLayout builds
     * each tab's view from that position.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        (target as CusTabLayout).inflateTabView(tab, position)
    }

    override fun onRightClick() {
        when (tag) {
            12 -> {
                val chooseAccountActivity: ChooseAccountActivity = target as ChooseAccountActivity
                // The adapter is dereferenced with !! to read the count before the later null
                // check, so it must be set before the toolbar's right button can be pressed.
                val size: Int = chooseAccountActivity.adapter!!.items.size
                // Five accounts is the cap. At exactly 5 the limit toast is posted. Below that,
                // the dialog states how many exist and how many remain; for example, size 3 gives
                // the text "3" created and "2" still possible.
                if (size == 5) {
                    ToastUtils2.postToast("当前手机号绑定账号已达上限")
                } else {
                    if (chooseAccountActivity.adapter != null) {
                        val addUserInfoDialog: SingleConfirmDialog = SingleConfirmDialog(
                            chooseAccountActivity,
                            "当前已创建" + size + "个账号，还可以创建" + (5 - size) + "个，是否继续？",
                            listener = AddUserInfoNavigator(chooseAccountActivity)
                        )
                        // Continuing is left to AddUserInfoNavigator, which receives the activity.
                        // Dismissing the dialog adds nothing.
                        addUserInfoDialog.show()
                    }

                }
            }
            else -> {
                val editPhotoActivity: EditPhotoActivity = target as EditPhotoActivity
                val photoAdapter = editPhotoActivity.adapter
                if (photoAdapter != null) {
                    // Each right click flips edit mode on or off. The whole list is then redrawn
                    // so every item picks up the new state; with no adapter, nothing happens.
                    photoAdapter.editable = !photoAdapter.editable
                }
                photoAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        // Item clicks and child-view clicks share one dispatch. The view passed on is whichever
        // one the adapter reports, so the tag 6 and tag 9 branches that use view behave the same
        // from either listener.
        onClick(adapter, view, position)
    }

    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        when (tag) {
            0 -> {
                val publicDynamicActivity: PublicDynamicActivity = target as PublicDynamicActivity
                // 最后一项是添加图片的按钮
                if (position + 1 == adapter.items.size) {
                    // A size of 10 means nine photos plus the add button, which matches the
                    // nine-photo limit in the toast. With 9 items (eight photos), the picker
                    // dialog opens instead.
                    if (adapter.items.size == 10) {
                        ToastUtils2.postToast("最多只能上传9张")
                    } else {
                        // The dialog is built once and kept on the activity for reuse. The
                        // LinkedHashSet keeps insertion order, so the camera action is listed
                        // first and the album action second.
                        if (publicDynamicActivity.photoDialog == null) {
                            val actions = LinkedHashSet<DialogAction>()
                            actions.add(DialogAction("拍照", OpenPickerAction(publicDynamicActivity)))
                            actions.add(DialogAction("相册", ShowPhotoPickerAction(publicDynamicActivity)))
                            publicDynamicActivity.photoDialog =
                                BottomListDialog(publicDynamicActivity, actions.toList())
                        }
                        publicDynamicActivity.photoDialog?.show()
                    }
                }
            }
            1 -> {
                // Here target is not a screen but the list of picture URLs. Each element must be a
                // String or the cast throws, and the clicked position is passed through so the
                // viewer opens at that same index.
                val picUrlList: List<*> = target as List<*>
                val photoData = ArrayList<UserPhoto>()
                for (url in picUrlList) {
                    photoData.add(UserPhoto(url as String))
                }
                ARouter.getInstance().build("/home/show/photo")
                    .withInt("position", position)
                    .withParcelableArrayList("photoData", photoData)
                    .navigation()
            }
            2 -> {
                val kpkSearchActivity: KPKSearchActivity = target as KPKSearchActivity
                // The bean is read from the activity's own adapter rather than the adapter
                // parameter. Both erbanNo and uid are sent as strings, matching the getStringExtra
                // calls in onActivityResult tag 14.
                val bean = kpkSearchActivity.adapter!!.items[position] as HomeRoomBean
                val intent = Intent(kpkSearchActivity, KPKCreateActivity::class.java)
                intent.putExtra("name", bean.title)
                intent.putExtra("avatar", bean.avatar)
                intent.putExtra("id", bean.erbanNo.toString())
                intent.putExtra("Uid", bean.uid.toString())
                kpkSearchActivity.setResult(AppCompatActivity.RESULT_OK, intent)
                kpkSearchActivity.finish()
            }
            3 -> {
                val roomSelectBgActivity: RoomSelectBgActivity = target as RoomSelectBgActivity
                val bgAdapter = roomSelectBgActivity.adapter
                if (bgAdapter != null) {
                    // The adapter's id is updated to draw the highlight before the
                    // activity finishes. The chosen id is returned under "backPicId".
                    bgAdapter.id = bgAdapter.items[position].id
                    bgAdapter.notifyDataSetChanged()
                }
                val intent = Intent()
                intent.putExtra(
                    "backPicId",
                    (roomSelectBgActivity.adapter?.items!![position] as RoomBgBean).id
                )
                roomSelectBgActivity.setResult(AppCompatActivity.RESULT_OK, intent)
                roomSelectBgActivity.finish()
            }
            4 -> {
                val searchActivity: SearchActivity = target as SearchActivity
                val intent = Intent(searchActivity, UserInfoActivity::class.java)
                // The profile opens before the history update, so the history work below does not
                // hold up navigation.
                intent.putExtra("UserId", (adapter.items[position] as SearchRoomBean).uid)
                searchActivity.startActivity(intent)
                val kv = MMKV.defaultMMKV()
                // The history is rewritten only when MMKV is available and decodeString returns a
                // non-null value for the key.
                if (kv?.decodeString("search_history", "") != null) {
                    val savedHistory = MmkvUtils.getList(String::class.java, "search_history")
                    val listHistory = searchActivity.historyList
                    // The in-memory list is rebuilt from storage rather than trusted as it stands,
                    // so it mirrors whatever was last saved.
                    listHistory.clear()
                    listHistory.addAll(savedHistory)
                    // At 9 or more entries, the first entry equal to the stored last item (the
                    // oldest) is removed before the keyword is prepended. A full list of 9
                    // therefore drops to 8 and returns to 9. The entry added is the typed keyword,
                    // not the clicked result.
                    if (listHistory.size >= 9) {
                        listHistory.remove(savedHistory[savedHistory.size - 1])
                    }
                    listHistory.add(0, searchActivity.keyword)
                    // The list is saved back as JSON under the same key. Then the adapter gets the
                    // updated list and the empty-history label is swapped for the list view.
                    val json = GsonHolder.gson.toJson(listHistory)
                    MmkvUtils.putString("search_history", json)
                    searchActivity.historyAdapter?.submitList(listHistory)
                    searchActivity.mBinding.tvNoSearchHistory.gone()
                    searchActivity.mBinding.rvHistory.visible()
                }
            }
            5 -> {
                val homeFragment: HomeFragment = target as HomeFragment
                // The uid comes from the clicked HomeRoomBean in the adapter parameter. The launch
                // needs the fragment to be attached, because requireActivity() throws otherwise.
                MicroRoomActivity.launch(
                    homeFragment.requireActivity(),
                    (adapter.items[position] as HomeRoomBean).uid,
                    false
                )
            }
            6 -> {
                val giftBottomSheet: GiftBottomSheet = target as GiftBottomSheet
                val giftAdapter = giftBottomSheet.giftAdapter
                if (giftAdapter != null) {
                    val lastPosition = giftAdapter.selectedPosition
                    // Only a real change redraws anything. The old and new rows are notified with
                    // payload 0 so each can do a partial rebind. selectedPosition is updated after
                    // both notifications so the old index is still known.
                    if (position != lastPosition) {
                        giftAdapter.notifyItemChanged(lastPosition, 0)
                        giftAdapter.notifyItemChanged(position, 0)
                        giftAdapter.selectedPosition = position
                    }
                }
                // selectedGift and selectedView are stored even when the same gift is tapped
                // again. The gift must be non-null, because the giftType check dereferences it
                // with !!.
                val gift = giftBottomSheet.giftAdapter?.items!![position] as GiftBean?
                giftBottomSheet.selectedGift = gift
                giftBottomSheet.selectedView = view
                // For any giftType other than 10, the rank work runs on IO inside the ViewModel's
                // scope. The scope ends it if the ViewModel is cleared, and it receives the gift
                // id and clicked position taken at tap time.
                if (gift!!.giftType != 10) {
                    val vm = giftBottomSheet.viewModel
                    val giftId = giftBottomSheet.selectedGift!!.giftId
                    vm.viewModelScope.launch(Dispatchers.IO) {
                        GiftKingRankContinuation(vm, giftId, position)
                    }
                }
            }
            7 -> {
                val chargeActivity: ChargeActivity = target as ChargeActivity
                val chargeList = adapter.items
                // An empty list is ignored. Otherwise the clicked bean becomes selectedBean, and
                // every bean's isSelected is set so that only the clicked one is true; for
                // example, a tap at index 2 of four gives false, false, true, false.
                if (!chargeList.isNullOrEmpty()) {
                    chargeActivity.selectedBean = chargeList[position] as ChargeBean
                    for (i in 0 until chargeList.size) {
                        (chargeList[i] as ChargeBean).isSelected = position == i
                    }
                    // The redraw goes to mProAdapter, not the adapter parameter, so both must wrap
                    // the same list for the new flags to appear.
                    chargeActivity.mProAdapter.notifyDataSetChanged()
                }
            }
            8 -> {
                val familyInviteRecordActivity: FamilyInviteRecordActivity = target as FamilyInviteRecordActivity
                val familyId = familyInviteRecordActivity.familyId
                val inviteId = (adapter.items[position] as FamilyIntiveInfoBean).inviteId
                val intent = Intent(familyInviteRecordActivity, IntiveAnchorDetailsActivity::class.java)
                intent.putExtra("FAMILY_ID", familyId)
                intent.putExtra("INVITE_ID", inviteId)
                // ISSENDER is always true on this path, because the list shows invites this family
                // sent; the family and invite ids go with it.
                intent.putExtra("ISSENDER", true)
                familyInviteRecordActivity.startActivity(intent)
            }
            9 -> {
                val familyMemberActivity: FamilyMemberActivity = target as FamilyMemberActivity
                val manageType = familyMemberActivity.editMode
                // editMode 1 asks for confirmation to remove the clicked member, and editMode 2
                // opens the management popup for that member. Any other value ignores the click.
                if (manageType != 1) {
                    if (manageType == 2) {
                        // The popup is anchored to the clicked view at the bottom, shifted right
                        // by half the screen width, for example 540 px on a 1080 px display. The
                        // adapter is cast to MemberBean items unchecked.
                        FamilyManagerPopup(
                            familyMemberActivity,
                            FamilyMemberOperation(adapter as BaseQuickAdapter<MemberBean, *>, position, familyMemberActivity)
                        )
                            .setPopupGravity(Gravity.BOTTOM)
                            .setOffsetX(ScreenUtils.getDisplayMetrics().widthPixels / 2)
                            .showPopupWindow(view)
                    }
                } else {
                    val bean = adapter.items[position] as MemberBean
                    SingleConfirmDialog(
                        familyMemberActivity,
                        "确认移除${bean.nick}?",
                        listener = RemoveMemberAction(familyMemberActivity, bean)
                    ).show()
                }
            }
            10 -> {
                val multipleAccountActivity: MultipleAccountActivity = target as MultipleAccountActivity
                // Tapping the row that is already selected does nothing, and neither does tapping
                // the account whose uid matches the current session user. Blocked accounts get a
                // toast instead of a switch.
                if (multipleAccountActivity.adapter!!.selectedPosition != position) {
                    val bean = adapter.items[position] as MultipleAccountBean
                    if (bean.uid != App.Session.getUserUid()) {
                        if (bean.accountBlock) {
                            ToastUtils2.postToast("账号被封禁，请联系官方客服")
                        } else {
                            // The loading indicator is shown before the switch starts on IO.
                            // switchMultipleAccount receives the phone as a string and the uid.
                            multipleAccountActivity.showLoading()
                            val vm = multipleAccountActivity.viewModel
                            val phone = bean.phone.toString()
                            val uid = bean.uid
                            vm.viewModelScope.launch(Dispatchers.IO) {
                                switchMultipleAccount(vm, phone, uid)
                            }
                        }
                    }
                }
            }
            11 -> {
                val attentionFragment: AttentionFragment = target as AttentionFragment
                val observer = attentionFragment.userOperateObserver
                // A missing observer counts as not a friend, so the follow dialog is shown instead
                // of a chat. If the fragment has no context, because it is detached, neither
                // happens.
                val isFriend = observer != null &&
                    observer.isMyFriend((adapter.items[position] as AttentionBean).uid.toString())
                val context = attentionFragment.context
                if (isFriend) {
                    if (context != null) {
                        attentionFragment.userOperateObserver!!.startP2P(
                            context,
                            (adapter.items[position] as AttentionBean).uid.toString()
                        )
                    }
                } else if (context != null) {
                    FollowDialog(context).show()
                }
            }
            12 -> {
                val friendsFragment: FriendsFragment = target as FriendsFragment
                // Unlike tag 11, this branch requires userOperateObserver to be non-null. When the
                // user is no longer a friend, the toast is posted even when the fragment is
                // detached, but the dialog needs a context.
                if (friendsFragment.userOperateObserver!!.isMyFriend(
                        (adapter.items[position] as FriendListBean.FirendBean).uid.toString()
                    )
                ) {
                    friendsFragment.context?.let {
                        friendsFragment.userOperateObserver!!.startP2P(
                            it,
                            (adapter.items[position] as FriendListBean.FirendBean).uid.toString()
                        )
                    }
                } else {
                    ToastUtils2.postToast("你们已不是好友了")
                    friendsFragment.context?.let {
                        FollowDialog(it).show()
                    }
                }
            }
            13 -> {
                val meFragment: MeFragment = target as MeFragment
                // This is declared without a value. Kotlin's definite-assignment check lets
                // navigation() run only on branches that set it, which is why every branch that
                // does not set it ends with return.
                val postcard: Postcard
                // This dispatches on the tool's enum ordinal (its number less one), so renumbering
                // ToolItem entries silently remaps them. Ordinal 4 and any ordinal above 9 do
                // nothing.
                when ((adapter.items[position] as ToolListAdapter.ToolItem).toolEnum - 1) {
                    0 -> postcard = ARouter.getInstance().build("/me/web")
                        .withString("url", "https://m.app.example/#/NewWealthAndGlamour")
                    1 -> postcard = ARouter.getInstance().build("/me/web")
                        .withString("url", "https://m.app.example/#/MyFanBadge")
                    2 -> postcard = ARouter.getInstance().build("/me/web")
                        .withString("url", "https://m.app.example/#/RealNameAuthentication")
                    3 -> postcard = ARouter.getInstance().build("/me/web")
                        .withString("url", "https://m.app.example#/SignAnAgreement")
                    5 -> {
                        val context = meFragment.context
                        if (context != null) {
                            // The ObjectRef is filled before the listener is attached and before
                            // show(), so the TaggedListener built with tag 4 can reach this dialog
                            // when its event fires. The context must be a ContextWrapper or the
                            // cast throws.
                            val dialogRef = Ref.ObjectRef<EditCodeDialog>()
                            val editCodeDialog = EditCodeDialog(context as ContextWrapper)
                            dialogRef.element = editCodeDialog
                            editCodeDialog.listener = TaggedListener(4, meFragment, dialogRef)
                            editCodeDialog.show()
                        }
                        // Returning here skips postcard.navigation(), because this entry opens a
                        // dialog rather than a route.
                        return
                    }
                    6 -> postcard = ARouter.getInstance().build("/me/web")
                        .withString("url", "https://www.app.example/front/customer/index.html")
                    7 -> {
                        val context = meFragment.context
                        if (context != null) {
                            context.startActivity(Intent(context, SettingAcivity::class.java))
                        }
                        return
                    }
                    8 -> {
                        // The load dialog is shown first. The family lookup then runs on IO in the
                        // ViewModel's scope, so it is cancelled if that ViewModel is cleared.
                        meFragment.showLoadDialog()
                        val vm = meFragment.mViewModel
                        vm.viewModelScope.launch(Dispatchers.IO) { joinFamilyInfoLambda(vm) }
                        return
                    }
                    // This is the only route that adds the isInVite flag; the other web routes
                    // pass just a url.
                    9 -> postcard = ARouter.getInstance().build("/me/web")
                        .withString("url", "https://www.app.example/front/InviteRewards/index3.html")
                        .withBoolean("isInVite", true)
                    else -> return
                }
                postcard.navigation()
            }
            else -> {
                val unionSortFragment: UnionSortFragment = target as UnionSortFragment
                //跳转到工会页
                val context = unionSortFragment.context
                if (context != null) {
                    val selfFamilyId = unionSortFragment.familyId
                    val dstFamilyId =
                        (adapter.items[position] as UnionSortBean.FamilyListBean).familyId.toString()
                    val contextWrapper = context as ContextWrapper
                    val intent = Intent(contextWrapper, UnionInfoActivity::class.java)
                    intent.putExtra("self_family_id", selfFamilyId)
                    intent.putExtra("dst_family_id", dstFamilyId)
                    contextWrapper.startActivity(intent)
                }
            }
        }
    }

    override fun onGranted() {
        when (tag) {
            // All three branches open the micro room with ROOM_IS_FROM_ROOM false. Tag 11 also
            // opens the room the poster is in (userInRoomUid), with biz type 1 and the poster's nick.
            11 -> {
                val bean: DynamicItemBean = target as DynamicItemBean
                ARouter.getInstance().build("/home/micro_room")
                    .withLong("ROOM_UID", bean.userInRoomUid)
                    .withBoolean("ROOM_IS_FROM_ROOM", false)
                    .withInt("ROOM_IS_BIZTYPE", 1)
                    .withString("ROOM_BIZTYPE_NAME", bean.nick)
                    .navigation()
            }
            20 -> {
                // target is the service response itself. Its data must be a non-null RoomBean, and
                // that room's uid is the one opened.
                val serviceResult: ServiceResult<*> = target as ServiceResult<*>
                ARouter.getInstance().build("/home/micro_room")
                    .withLong("ROOM_UID", (serviceResult.data!! as RoomBean).uid)
                    .withBoolean("ROOM_IS_FROM_ROOM", false)
                    .navigation()
            }
            else -> {
                // roomInfoObserver must be non-null. The uid opened is whatever room it reports as
                // current when permission is granted.
                val familyPartyFragment: RoomFragment = target as RoomFragment
                ARouter.getInstance().build("/home/micro_room")
                    .withLong("ROOM_UID", familyPartyFragment.roomInfoObserver!!.getCurrentRoomUid())
                    .withBoolean("ROOM_IS_FROM_ROOM", false)
                    .navigation()
            }
        }
    }

    override fun onNetworkBroadcastCallback(result: Boolean, e: com.netease.nimlib.network.a.a_2?) {
        // Ignores tag. It passes target, cast to that type, together with both arguments unchanged
        // to that type's b function.
        com.netease.nimlib.network.e_2.b(target as com.netease.nimlib.network.e_2, result, e)
    }

    override fun onNetworkCheckResult(result: Boolean) {
        // Ignores tag and forwards the result unchanged with the cast target.
        com.netease.nimlib.network.h_2.b(target as com.netease.nimlib.network.h_2, result)
    }

    override fun onResponse(key: String?, code: Int, errMsg: Throwable?) {
        // Ignores tag and forwards key, code and error unchanged with the cast target.
        com.netease.nimlib.abtest.c_2.e(target as com.netease.nimlib.abtest.c_2, key, code, errMsg)
    }

    override fun onSelect(user: UserInfoWithTeam?) {
        // Ignores tag and forwards the selected user, which may be null, with the cast target.
        AitManager.a(target as AitManager, user)
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        // The d view is marked not important for accessibility while touch exploration is on, and
        // important while it is off. This happens only when h is present and its inputType is 0;
        // other input types leave d untouched.
        val delegate = target as com.google.android.material.textfield.j_2
        val textView = delegate.h
        if (textView != null) {
            // 输入类型为 0 时不可编辑
            if (textView.inputType == 0) {
                ViewCompat.setImportantForAccessibility(
                    delegate.d,
                    if (enabled) ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO else ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                )
            }
        }
    }

    /**
     * Tag 7 is a membership test that returns a Boolean: true when the String source is in the
     * target Set. source must be a String, so a null source fails the cast. Every other tag
     * forwards source as an android.util.Pair.
     */
    override fun transform(source: Any?): Any? = when (tag) {
        7 -> (target as Set<*>).contains(source as String)
        else -> com.netease.nimlib.session.a.c_2.d(target as com.netease.nimlib.session.a.c_2, source as Pair<*, *>)
    }

}
