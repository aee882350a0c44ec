/*
 * Bridges a routed observer interface onto the NIM SDK's UserService and FriendService, covering
 * avatar lookup, blacklist changes, friend and blacklist queries, and opening a one-to-one chat.
 * Each call gets the service from NIMClient when it runs, so the class keeps no state and init
 * needs no setup. Queries return synchronously. Fetches and blacklist edits finish in SDK
 * callbacks: on success they invoke the listener, show a toast or navigate, and the failure and
 * exception callbacks take no action.
 */
package com.netease.yunxin.kit.im.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.daldevel.yangyang.provider.NIMUserOperateObserver
import com.daldevel.yybase.utils.postToast

/**
 * Callers obtain this implementation through ARouter by this path.
 */
@Route(path = "/nimclient/blackoperate")
class NIMUserOperateObserverImpl : NIMUserOperateObserver {
    override fun init(context: Context) {
    }

    override fun fetchUserAvater(accounts: List<String>, listener: (String) -> Unit) {
        NIMClient.getService(UserService::class.java).fetchUserInfo(accounts)
            .setCallback(object : RequestCallback<MutableList<NimUserInfo>> {
                override fun onSuccess(result: MutableList<NimUserInfo>?) {
                    // Fires only on success with a non-empty list whose first entry has a
                    // non-empty avatar, and only result[0] is read, so for accounts [a, b] at most
                    // one avatar is delivered.
                    if (result != null && result.isNotEmpty() && !result[0].avatar.isNullOrEmpty()) {
                        listener.invoke(result[0].avatar)
                    }
                }

                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable?) {
                }
            })
    }

    override fun addToBlackList(account: String) {
        NIMClient.getService(FriendService::class.java).addToBlackList(account)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(result: Void?) {
                    // The toast is the only feedback; the failure callbacks below report nothing.
                    postToast("拉黑成功")
                }

                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable?) {
                }
            })
    }

    override fun removeFromBlackList(account: String) {
        NIMClient.getService(FriendService::class.java).removeFromBlackList(account)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(result: Void?) {
                    postToast("取消拉黑成功")
                }

                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable?) {
                }
            })
    }

    override fun getFriendAccounts(): MutableList<String>? {
        return NIMClient.getService(FriendService::class.java).getFriendAccounts()
    }

    override fun isInBlackList(account: String): Boolean {
        return NIMClient.getService(FriendService::class.java).isInBlackList(account)
    }

    fun getBlackList(): MutableList<String> {
        return NIMClient.getService(FriendService::class.java).getBlackList()
    }

    override fun isMyFriend(account: String): Boolean {
        return NIMClient.getService(FriendService::class.java).isMyFriend(account)
    }

    override fun getUserAvatar(account: String): String {
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(account)
        // Maps a null user info or a null avatar to an empty string, so callers check for
        // emptiness rather than null.
        return userInfo?.avatar ?: ""
    }

    /**
     * Opens the chat at once when user info is already available; otherwise it fetches the info
     * first and navigates from the callback, or not at all if the fetch fails or returns nothing.
     */
    override fun startP2P(context: Context, account: String) {
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(account)
        if (userInfo == null) {
            NIMClient.getService(UserService::class.java).fetchUserInfo(listOf(account))
                .setCallback(object : RequestCallback<MutableList<NimUserInfo>> {
                    override fun onSuccess(result: MutableList<NimUserInfo>?) {
                        if (result != null && result.isNotEmpty()) {
                            // Only account, name and avatar are carried into the chat page.
                            val data = UserInfo(
                                result[0].account,
                                result[0].name,
                                result[0].avatar
                            )
                            // The route key and the chat_account param must match the else branch,
                            // so both paths open the same page with the same argument.
                            XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                                .withParam("chat_account", data)
                                .withContext(context).navigate()
                        }
                    }

                    override fun onFailed(code: Int) {
                    }

                    override fun onException(exception: Throwable?) {
                    }
                })
        } else {
            val data = UserInfo(
                userInfo.account,
                userInfo.name,
                userInfo.avatar
            )
            XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                .withParam("chat_account", data)
                .withContext(context).navigate()
        }
    }
}
