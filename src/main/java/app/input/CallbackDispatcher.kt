/*
 * Routes many unrelated callbacks through one class. Each instance pairs a kind number with a
 * target object, and each interface method casts target to the type it expects before acting on
 * it. Photo picks, toolbar clicks and permission grants branch on kind: they pass the photo to
 * SlimConfig.upload, open a screen, or navigate to a room route. IME content commits are wrapped
 * for the target view, and several SDK and accessibility hooks forward to static helpers with
 * target and the callback's arguments. A kind not matched by a when falls into that when's else
 * branch, so kind and target must agree or the cast throws ClassCastException.
 */
package app.input

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.inputmethod.InputContentInfo

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

import app.home.callback.AddUserInfoPhotoCallback
import app.home.callback.PhotoUploadCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.search.SearchBar
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption
import com.netease.nimlib.sdk.msg.model.SessionAckInfo
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AitContactAdapter
import com.netease.yunxin.kit.chatkit.ui.view.ait.AitContactSelectorDialog
import com.daldevel.dynamic.activity.PublicDynamicActivity
import com.daldevel.home.activity.AddUserInfoActivity
import com.daldevel.home.activity.EditPhotoActivity
import com.daldevel.home.activity.RoomSettingActivity
import com.daldevel.home.activity.RoomWelcomeTipActivity
import com.daldevel.me.activity.FamilyInviteActivity
import com.daldevel.me.activity.FamilyInviteRecordActivity
import com.daldevel.me.activity.MultipleAccountActivity
import com.daldevel.me.activity.UnionModifyActivity
import com.daldevel.me.activity.WebActivity
import com.daldevel.me.bean.FamilyRoomBean
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yybase.utils.ToastUtils2

import databinding.ActivityRoomWelcomeTipBinding

import java.io.File

import room.features.RoomState

import eltafen.MultipleAccountAddAction
import eltafen.UnionAvatarErrorCallback
import eltafen.WebImageUploadCallback

import app.dialog.SingleConfirmDialog
import app.ui.base.showLoading

import upload.SlimConfig

import ui.permission.PermissionHelper

import picker.OnPhotoSelectedListener

/**
 * These are kind tags passed to the constructor. Within this class they select branches in
 * onPhotoSelected, onRightClick and onGranted, while transform matches on bare numbers.
 */
internal const val PUBLIC_DYNAMIC_SELECT = 14
internal const val ADD_USER_INFO_PHOTO = 15
internal const val EDIT_PHOTO_FINISHING = 16
internal const val UNION_MODIFY_CALLBACK = 21
internal const val FAMILY_PARTY_ROOM_PERMISSION_GRANTED = 23
internal const val FRIEND_ROOM_PERMISSION_GRANTED = 24
internal const val ROOM_WELCOME_TIP_ON_CLICK = 18
internal const val MY_FAMILY_INVITE_ON_CLICK = 19

/**
 * kind is read only by the methods that branch on it. The rest use target alone, so for them kind
 * may be any value.
 */
class CallbackDispatcher(val kind: Int, val target: Any) :
    InputConnectionCompat.OnCommitContentListener, AccessibilityViewCommand,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener, com.netease.nimlib.p.f_2.a_2,
    com.netease.nimlib.net.a.d.b_2.a_2, com.netease.nimlib.push.b.a_2.a_3, com.netease.nimlib.network.b_2,
    AitContactAdapter.OnItemSelectListener, OnPhotoSelectedListener, ActivityResultCallback<ActivityResult>,
    AppToolBar.OnRightClickListener, PermissionHelper.GrantCallback {

    /**
     * Ignores the command arguments and performs a click action on the drag handle, returning
     * whatever that accessibility action reports.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return (target as BottomSheetDragHandleView).performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null)
    }

    /**
     * Only a RESULT_OK result with non-null data updates backPic. getStringExtra yields null when
     * the extra is absent, so backPic can be set to null.
     */
    override fun onActivityResult(result: ActivityResult) {
        with(target as RoomSettingActivity) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    backPic = data.getStringExtra("backPicId")
                }
            }
        }
    }

    //选择照片后图片路径回调
    override fun onPhotoSelected(which: Int, path: String) {
        // which is not consulted, and the branch is chosen by kind. PUBLIC_DYNAMIC_SELECT only
        // adds the path locally. Every other kind passes the file to SlimConfig.upload with a
        // numeric first argument and a callback wrapping the target screen. Any unlisted kind
        // casts target to WebActivity.
        when (kind) {
            PUBLIC_DYNAMIC_SELECT -> (target as PublicDynamicActivity).run {
                // Inserting at index 0 puts the newest pick first. notifyDataSetChanged redraws
                // the whole list, and a null adapter skips the refresh.
                imagePaths.add(0, path)
                adapter?.notifyDataSetChanged()
            }

            ADD_USER_INFO_PHOTO -> SlimConfig.upload(
                2,
                File(path),
                AddUserInfoPhotoCallback(target as AddUserInfoActivity)
            )

            EDIT_PHOTO_FINISHING -> SlimConfig.upload(
                1,
                File(path),
                PhotoUploadCallback(target as EditPhotoActivity)
            )

            UNION_MODIFY_CALLBACK -> SlimConfig.upload(
                1,
                File(path),
                UnionAvatarErrorCallback(target as UnionModifyActivity)
            )

            else -> SlimConfig.upload(
                3,
                File(path),
                WebImageUploadCallback(target as WebActivity)
            )
        }
    }

    // Hands content committed by the IME to the target view's receive-content pipeline.
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        var extras = opts
        // On API 25+ with the read-URI grant flag set, permission is requested before the URI is
        // used. If that request throws, the commit is refused by returning false.
        if (Build.VERSION.SDK_INT >= 25 &&
            (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0
        ) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            // The unwrapped platform InputContentInfo goes into a copy of opts, or into a new
            // Bundle, so the caller's Bundle is left unmodified.
            val info = inputContentInfo.unwrap() as InputContentInfo?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        // The content URI becomes a single-item ClipData tagged with the input-method source,
        // carrying the link URI and the extras.
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfo.linkUri)
            .setExtras(extras)
            .build()
        // performReceiveContent returns the part that was not consumed. Null means the view took
        // all of the content, which is reported as true.
        return ViewCompat.performReceiveContent(view, payload) == null
    }

    override fun onRightClick() {
        when (kind) {
            ROOM_WELCOME_TIP_ON_CLICK -> {
                with(target as RoomWelcomeTipActivity) {
                    val text = (binding as ActivityRoomWelcomeTipBinding).etContent.text.toString()
                    val tip = if (text.isNullOrEmpty()) "" else text
                    // The tip is saved only while RoomState.currentRoom is non-null; otherwise the
                    // click does nothing. showLoading runs just before saveRoomInfo, with the
                    // other arguments passed as empty strings or null.
                    if (RoomState.currentRoom != null) {
                        showLoading()
                        viewModel.saveRoomInfo("", "", null, "", "", tip)
                    }
                }
            }

            MY_FAMILY_INVITE_ON_CLICK -> {
                with(target as FamilyInviteActivity) {
                    // The record screen receives familyId under the FAMILY_ID extra.
                    val intent = Intent(this, FamilyInviteRecordActivity::class.java)
                    intent.putExtra("FAMILY_ID", familyId)
                    startActivity(intent)
                }
            }

            else -> {
                with(target as MultipleAccountActivity) {
                    // adapter must already be set here, since !! throws otherwise.
                    val size = adapter!!.items.size
                    // With exactly 5 items, only a toast is shown. Otherwise the dialog text
                    // embeds size and 5 - size, so 2 items give 2 and 3. MultipleAccountAddAction
                    // is passed as the dialog listener.
                    if (size == 5) {
                        ToastUtils2.showToast("\u5f53\u524d\u624b\u673a\u53f7\u7ed1\u5b9a\u8d26\u53f7\u5df2\u8fbe\u4e0a\u9650")
                    } else {
                        SingleConfirmDialog(
                            this,
                            "\u5f53\u524d\u5df2\u521b\u5efa" + size +
                                "\u4e2a\u8d26\u53f7\uff0c\u8fd8\u53ef\u4ee5\u521b\u5efa" + (5 - size) +
                                "\u4e2a\uff0c\u662f\u5426\u7ee7\u7eed\uff1f",
                            listener = MultipleAccountAddAction(this)
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Picks a helper by kind and passes it target and original, each cast to the types that helper
     * takes. Kind 11 instead tests whether the target set contains original as a String. Any
     * unlisted kind takes the else branch with a Pair target and an IMMessage.
     */
    override fun transform(original: Any?): Any? =
        when (kind) {
            3 -> com.netease.nimlib.abtest.c_2.c(
                target as com.netease.nimlib.abtest.a.a_2,
                original as com.netease.nimlib.abtest.a.c_2
            )
            5 -> com.netease.nimlib.biz.c.i.c_2.d(target as com.netease.nimlib.biz.c.i.c_2, original as MsgDeleteSelfOption)
            6 -> com.netease.nimlib.biz.d.i.a_2.d(target as com.netease.nimlib.biz.d.i.a_2, original as Pair<*, *>)
            8 -> com.netease.nimlib.m.b_2.c(target as com.netease.nimlib.m.b_2, original as SessionAckInfo)
            9 -> com.netease.nimlib.m.j_2.c(target as List<*>, original as IMMessage)
            11 -> (target as Set<*>).contains(original as String)
            else -> com.netease.nimlib.session.j_2.h(target as Pair<*, *>, original as IMMessage)
        }

    override fun onTouchExplorationStateChanged(isEnabled: Boolean) {
        with(target as SearchBar) {
            // Focusability in touch mode follows the touch exploration state. Enabled makes the
            // search bar focusable in touch mode, and disabled clears it.
            isFocusableInTouchMode = isEnabled
        }
    }

    override fun onResponse(requestUrl: String?, status: Int, exception: Throwable?) {
        // Passes target and the response fields unchanged to a static helper.
        com.netease.nimlib.apm.b_2.a(target as com.netease.nimlib.apm.b_2, requestUrl, status, exception)
    }

    override fun onNetworkCheckResult(isConnected: Boolean) {
        // Forwards the connectivity result, with target, to a static helper.
        com.netease.nimlib.push.a_2.b(target as com.netease.nimlib.push.net.lbs.b_2, isConnected)
    }

    override fun onNetworkEvent(event: com.netease.nimlib.push.b.b_2.a_2?) {
        com.netease.nimlib.chatroom.d_2.a(target as com.netease.nimlib.chatroom.d_2, event)
    }

    override fun onSelect(userInfoWithTeam: UserInfoWithTeam) {
        // Hands the selected contact, with target, to a static method of AitContactSelectorDialog,
        // so target must be that dialog.
        AitContactSelectorDialog.c(target as AitContactSelectorDialog, userInfoWithTeam)
    }

    override fun onGranted() {
        // All three branches open the same /home/micro_room route with ROOM_IS_FROM_ROOM set to
        // false. They differ only in where ROOM_UID comes from.
        when (kind) {
            FAMILY_PARTY_ROOM_PERMISSION_GRANTED -> {
                with(target as FamilyRoomBean) {
                    ARouter.getInstance().build("/home/micro_room")
                        .withLong("ROOM_UID", uid)
                        .withBoolean("ROOM_IS_FROM_ROOM", false)
                        .navigation()
                }
            }

            FRIEND_ROOM_PERMISSION_GRANTED -> {
                with(target as RoomBean) {
                    ARouter.getInstance().build("/home/micro_room")
                        .withLong("ROOM_UID", uid)
                        .withBoolean("ROOM_IS_FROM_ROOM", false)
                        .navigation()
                }
            }

            else -> {
                // Any other kind treats target as a decimal string, so "123" gives 123. toLong
                // throws NumberFormatException if the string is not a valid Long.
                with(target as String) {
                    ARouter.getInstance().build("/home/micro_room")
                        .withLong("ROOM_UID", toLong())
                        .withBoolean("ROOM_IS_FROM_ROOM", false)
                        .navigation()
                }
            }
        }
    }
}
