/*
 * An ARouter IProvider contract: callers fetch an implementation by type or route and call these
 * methods, so changing a signature affects every implementer and caller.
 */
package com.daldevel.yangyang.provider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** NIM user operations (friends, blacklist, avatars, P2P chat), served under /nimclient/blackoperate. */
interface NIMUserOperateObserver : IProvider {
    fun fetchUserAvater(accounts: List<String>, listener: (String) -> Unit)
    fun addToBlackList(account: String)
    fun removeFromBlackList(account: String)
    /**
     * May return null, so callers must handle a null list as well as an empty one.
     */
    fun getFriendAccounts(): MutableList<String>?
    fun isInBlackList(account: String): Boolean
    fun isMyFriend(account: String): Boolean
    fun getUserAvatar(account: String): String
    fun startP2P(context: Context, account: String)
}
