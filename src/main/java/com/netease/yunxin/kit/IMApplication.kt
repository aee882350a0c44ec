/*
 * Hooks the IM SDK into the app's lifecycle and startup-task scheme. onAttachBaseContext publishes
 * the instance early. initByFrontDesk returns the startup tasks, adding initIM only in the main
 * process. initIM initializes the kit client, registers the message attachment parser when in the
 * main process, and then maps six custom message types to an attachment class and a chat view
 * holder each. The other lifecycle callbacks either do nothing or just log.
 */
package com.netease.yunxin.kit

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import app.core.App
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.util.NIMUtil
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.im.message.CustomAttachParser
import com.netease.yunxin.kit.im.message.CustomMessageType
import com.netease.yunxin.kit.im.message.attchment.InviteAnchorAttachment
import com.netease.yunxin.kit.im.message.attchment.NobleYxAttachment
import com.netease.yunxin.kit.im.message.attchment.NoticeAttchment
import com.netease.yunxin.kit.im.message.attchment.UnionJoinAttachment
import com.netease.yunxin.kit.im.message.attchment.UnionSecureAttachment
import com.netease.yunxin.kit.im.message.attchment.UnioninviteAttachment
import com.netease.yunxin.kit.im.message.holder.AnchorHolder
import com.netease.yunxin.kit.im.message.holder.NobleYxHolder
import com.netease.yunxin.kit.im.message.holder.NoticeHolder
import com.netease.yunxin.kit.im.message.holder.UnionInviteHolder
import com.netease.yunxin.kit.im.message.holder.UnionJoinHolder
import com.netease.yunxin.kit.im.message.holder.UnionSecureHolder
import com.daldevel.yybase.utils.AppInitCallback
import com.daldevel.yybase.utils.ProcessUtils
import lifecycle.AppLifecycleListener

class IMApplication : AppLifecycleListener, AppInitCallback {

    companion object {
        /**
         * The static field is set in onAttachBaseContext, so reading it before that throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var mIMApplication: IMApplication
    }


    /**
     * The returned string is the task's name in the startup-task list, not a result.
     */
    private fun initIM(): String {

        val initOptions = SDKOptions().apply {
            appKey = "YOUR_NIM_APP_KEY"
        }


        // Passing null login info only initializes the client and does not log in a user.
        IMKitClient.init(App.Session.getContext(), loginInfo = null, options = initOptions)

        val isMainProcess: Boolean =
            NIMUtil.isMainProcess(App.Session.getContext())

        // The custom attachment parser is registered only in the main process.
        if (isMainProcess) {
            NIMClient.getService(MsgService::class.java)
                .registerCustomAttachmentParser(CustomAttachParser())
        }

        // Each custom type id needs both an attachment class here and a view holder below, using
        // the same constant for both.
        ChatKitClient.addCustomAttach(
            CustomMessageType.CUSTOM_JOIN_UNION,
            UnionJoinAttachment::class.java
        )
        ChatKitClient.addCustomAttach(
            CustomMessageType.CUSTOM_SECURE_UNION,
            UnionSecureAttachment::class.java
        )
        ChatKitClient.addCustomAttach(
            CustomMessageType.CUSTOM_UNION_INTIVE,
            UnioninviteAttachment::class.java
        )
        ChatKitClient.addCustomAttach(
            CustomMessageType.CUSTOM_NOBLE_YX,
            NobleYxAttachment::class.java
        )
        ChatKitClient.addCustomAttach(
            CustomMessageType.CUSTOM_INVITE_THE_ANCHOR,
            InviteAnchorAttachment::class.java
        )
        ChatKitClient.addCustomAttach(
            CustomMessageType.CUSTOM_NOTICE,
            NoticeAttchment::class.java
        )

        // These holders render the same six custom types registered above.
        ChatKitClient.addCustomViewHolder(
            CustomMessageType.CUSTOM_JOIN_UNION,
            UnionJoinHolder::class.java
        )
        ChatKitClient.addCustomViewHolder(
            CustomMessageType.CUSTOM_SECURE_UNION,
            UnionSecureHolder::class.java
        )
        ChatKitClient.addCustomViewHolder(
            CustomMessageType.CUSTOM_UNION_INTIVE,
            UnionInviteHolder::class.java
        )
        ChatKitClient.addCustomViewHolder(
            CustomMessageType.CUSTOM_NOBLE_YX,
            NobleYxHolder::class.java
        )
        ChatKitClient.addCustomViewHolder(
            CustomMessageType.CUSTOM_INVITE_THE_ANCHOR,
            AnchorHolder::class.java
        )
        ChatKitClient.addCustomViewHolder(
            CustomMessageType.CUSTOM_NOTICE,
            NoticeHolder::class.java
        )

        return "initIM"
    }

    /**
     * This runs before onCreate, so the instance is available to the startup tasks.
     */
    override fun onAttachBaseContext(base: Context) {
        mIMApplication = this
    }

    override fun onCreate(application: Application) {

    }

    override fun onTerminate(application: Application) {

    }

    /**
     * In any process other than the main one the list stays empty, so IM is never initialized
     * there. The lambda postpones initIM until the caller runs it.
     */
    override fun initByFrontDesk(): MutableList<() -> String>? {
        return mutableListOf<() -> String>().apply {

            if (ProcessUtils.isMainProcess(App.Session.getContext())) {
                add({
                    initIM()
                })
            }
        }
    }

    override fun initByBackstage() {

    }

    override fun foregroundBackgroundNotify(isForeground: Boolean) {
        // Each foreground or background switch is logged under the ForegroundBackground tag.
        Log.d("ForegroundBackground", "isForeground: $isForeground")
    }
}
