/*
 * Turns a team member list into user-info records, filling each one with profile data fetched in
 * batches from TeamRepo and with friend data from the given map. A null member list returns null.
 * Otherwise the returned list keeps the input order and holds one record per member.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import kotlin.math.min

class QueryTeamMemberListWithUserInfo {
    suspend operator fun invoke(
        teamMemberList: List<TeamMember>?,
        maxCount: Int,
        friendInfoMap: Map<String, FriendInfo>
    ): List<UserInfoWithTeam>? {
        teamMemberList ?: return null
        val userInfoList = teamMemberList.map { it.toUserInfoWithTeam() }.toList()
        val accountList = userInfoList.map { it.teamInfo.account }.toList()

        val count = accountList.size
        var startIndex = 0
        // With 5 accounts and maxCount 2 the ranges are [0,2), [2,4) and [4,5). If maxCount is
        // zero or less, endIndex is at most 0, so no lookups or assignments run.
        var endIndex = min(count, startIndex + maxCount)
        // Fetch user info in batches of at most maxCount accounts
        while (startIndex < endIndex) {
            val userInfoMap = TeamRepo.getUserInfoMap(accountList.subList(startIndex, endIndex))
            userInfoList.subList(startIndex, endIndex).forEach {
                // An account missing from either map gets null for that field.
                it.userInfo = userInfoMap[it.teamInfo.account]
                it.friendInfo = friendInfoMap[it.teamInfo.account]
            }
            startIndex = endIndex
            endIndex = min(startIndex + maxCount, count)
        }
        return userInfoList
    }
}
