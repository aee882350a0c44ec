/*
 * Lets one object be handed to many unrelated callback slots, from animators and view-holder
 * factories to payment, toolbar and activity results. Most callbacks forward their arguments
 * unchanged to static helpers or perform one fixed action. The only state is the immutable a, so
 * instances share nothing and impose no call order.
 */
package com.google.android.material.internal

import android.animation.ValueAnimator
import android.app.Activity.RESULT_OK
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import comment.CommentListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.session.IMMessageImpl
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.FunChatSearchActivity
import com.netease.yunxin.kit.chatkit.ui.page.ChatReaderBaseActivity
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder
import com.netease.yunxin.kit.common.ui.viewholder.IViewHolderFactory
import com.daldevel.home.socket.IMRoomNoticeManager
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yybase.utils.ToastUtils2
import com.brivivan.qzf.paytypesdk.base.CallBack
import com.brivivan.qzf.paytypesdk.base.Resp
import com.alibaba.android.arouter.launcher.ARouter
import room.features.RoomState

/**
 * One instance serves several callback interfaces. a picks the branch only in onAnimationUpdate and transform;
 * every other callback ignores it.
 */
class h_2(
    @JvmField val a: Int
) : MultiViewUpdateListener.Listener, com.netease.nimlib.p.f_2.a_2, com.netease.nimlib.p.a_2.a_3, IViewHolderFactory,
    TabLayoutMediator.TabConfigurationStrategy, CommentListener,
    ActivityResultCallback<Any?>, CallBack, AppToolBar.OnRightClickListener {

    /**
     * Does nothing for any value of a.
     */
    override fun onAction() {
    }

    // 0 animates the translation, any other mode the alpha
    override fun onAnimationUpdate(animation: ValueAnimator, view: View) {
        when(a){
            0 -> {
                // Assumes a float animator; any other animated value type throws
                // ClassCastException on the cast.
                view.translationX = animation.animatedValue as Float
            }
            else -> {
                view.alpha = animation.animatedValue as Float
            }
        }
    }

    /**
     * Creation is left to a static helper on FunChatSearchActivity; parent and viewType pass
     * through, and its result, even null, is returned.
     */
    override fun createViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder? {
        return FunChatSearchActivity.t(parent, viewType)
    }

    /**
     * Tab setup comes from a static helper given the same tab and position.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        ChatReaderBaseActivity.r(tab, position)
    }

    override fun onRightClick() {
        ARouter.getInstance()
        // Opens the /me/web route with the fixed withdrawal guide page address as its url extra.
        ARouter.getInstance().build("/me/web")
            .withString("url", "https://www.app.example/modules/guide/withdraw.html")
            .navigation()
    }

    /**
     * Picks a conversion by a: a = 9 turns a Long into text and a = 2 wraps a packet in
     * MsgDeleteSelfOption, while 0, 1 and every value above 12 reach the else branch and treat
     * source as a String. A source of the wrong type throws ClassCastException.
     */
    override fun transform(source: Any?): Any? {
        when(a) {
            2 -> {
                return MsgDeleteSelfOption(source as com.netease.nimlib.push.packet.b.c_2?)
            }
            3 -> {
                return com.netease.nimlib.biz.c.i.i_2.d(source as com.netease.nimlib.push.packet.b.c_2?)
            }
            4 -> {
                return com.netease.nimlib.biz.c.j.e_2.d(source as IMMessage?)
            }
            5 -> {
                // The cast here is non-null, so a null source throws instead of reaching a().
                return (source as com.netease.nimlib.h.a.a_2).a()
            }
            6 -> {
                return com.netease.nimlib.biz.d.i.m_2.d(source as MsgTypeEnum?)
            }
            7 -> {
                return com.netease.nimlib.biz.f.g_2.c(source as RecentContact?)
            }
            8 -> {
                return com.netease.nimlib.database.a.b_2.k(source as String?)
            }
            9 -> {
                // A null Long gives the text "null", not null, because toString on a nullable
                // receiver accepts null.
                return (source as Long?).toString()
            }
            10 -> {
                return com.netease.nimlib.p.f_2.d(source)
            }
            11 -> {
                return IMMessageImpl.toStringSimple(source as IMMessageImpl?)
            }
            12 -> {
                return com.netease.nimlib.session.a.c_2.g(source as IMMessageImpl?)
            }
            else -> {
                return com.netease.nimlib.session.a.c_2.c(source as String?)
            }
        }
    }

    override fun onResult(resp: Resp?) {
        // Only ERROR has an effect, posting its message as a toast; FINISH, SUCCESS, other
        // statuses and a null resp are ignored, and an ERROR with a null errMsg throws.
        when(resp?.status) {
            "ERROR" -> ToastUtils2.postToast(resp!!.errMsg!!)
            "FINISH" -> {}
            "SUCCESS" -> {}
            else -> {}
        }
    }

    override fun onActivityResult(result: Any?) {
        // Expects an ActivityResult; null or another type throws on this cast.
        val activityResult = result as ActivityResult
        if (activityResult.resultCode != RESULT_OK
            || activityResult.data == null) {
            return
        }
        // -2 marks a missing micPostion extra and ends handling below; real positions such as -1
        // or 0 go on.
        val postion = activityResult.data!!.getIntExtra("micPostion", -2)
        if (postion == -2) {
            return
        }

        val param = activityResult.data!!.getStringExtra("InviteUid")
        // Rejects both null and empty uids, so the later param!! cannot throw; a non-numeric uid
        // would still fail in toLong.
        if (TextUtils.isEmpty(param)) {
            return
        }
        RoomState.currentRoom
        val roomBean = RoomState.currentRoom
        // Nothing is sent when no room is current; otherwise the position, the room id as a string
        // and the uid go to upQueue.
        roomBean?.let {
            IMRoomNoticeManager.upQueue(
                postion,
                roomBean.roomId.toString(),
                param!!.toLong())
        }
    }
}
