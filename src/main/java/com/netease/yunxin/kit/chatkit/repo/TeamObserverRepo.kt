/*
 * Gives Java and Kotlin callers static entry points for team event observers by forwarding each
 * call to TeamObserverProvider, passing true when registering and false when unregistering. The
 * object keeps no state of its own, so an unregister call must hand the provider the same observer
 * instance used to register.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.corekit.im.provider.TeamObserverProvider

/**
 * IM SDK Team 消息通知，服务器消息通知
 */
object TeamObserverRepo {
  /**
   * Log tag passed with the "ChatKit" module name in the ALog.d calls below.
   */
  private const val TAG = "TeamObserverRepo"

  /** 群信息更新通知 */
  @JvmStatic
  fun registerTeamUpdateObserver(observer: Observer<List<Team?>>) {
    // Elements of the delivered list are typed nullable, so observers must handle null teams.
    TeamObserverProvider.registerTeamUpdateObserver(observer, true)
  }

  /** 群成员更新 */
  @JvmStatic
  fun registerTeamMemberUpdateObserver(observer: Observer<List<TeamMember?>>) {
    ALog.d("ChatKit", TAG, "registerTeamMemberUpdateObserver")
    TeamObserverProvider.registerMemberUpdateObserver(observer, true)
  }

  /** 群成员被移除通知 */
  @JvmStatic
  fun registerTeamMemberRemoveObserver(observer: Observer<List<TeamMember>>) {
    ALog.d("ChatKit", TAG, "registerTeamMemberUpdateObserver")
    TeamObserverProvider.registerMemberRemoveObserver(observer, true)
  }

  /** 群解散、被踢通知 */
  @JvmStatic
  fun registerTeamRemoveObserver(observer: Observer<Team>) {
    TeamObserverProvider.registerTeamRemoveObserver(observer, true)
  }

  /** 群信息更新通知 */
  @JvmStatic
  fun unregisterTeamUpdateObserver(observer: Observer<List<Team?>>) {
    // Uses the same provider method as registration; only the false flag makes it a removal.
    TeamObserverProvider.registerTeamUpdateObserver(observer, false)
  }

  /** 群成员更新通知 */
  @JvmStatic
  fun unregisterTeamMemberUpdateObserver(observer: Observer<List<TeamMember?>>) {
    ALog.d("ChatKit", TAG, "unregisterTeamMemberUpdateObserver")
    TeamObserverProvider.registerMemberUpdateObserver(observer, false)
  }

  /** 群成员被移除通知 */
  @JvmStatic
  fun unregisterTeamMemberRemoveObserver(observer: Observer<List<TeamMember>>) {
    ALog.d("ChatKit", TAG, "unregisterTeamMemberUpdateObserver")
    TeamObserverProvider.registerMemberRemoveObserver(observer, false)
  }

  /** 群解散、被踢通知 */
  @JvmStatic
  fun unregisterTeamRemoveObserver(observer: Observer<Team>) {
    // This observer receives a single Team per event rather than a list, unlike the others.
    TeamObserverProvider.registerTeamRemoveObserver(observer, false)
  }
}
