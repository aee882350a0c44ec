/*
 * Pairs a non-null team with the member record for accId in teamId, queried through TeamProvider,
 * plus the stick flag. A null team returns null before any query runs.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.Team
import com.netease.yunxin.kit.chatkit.model.TeamWithCurrentMember
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider

class QueryTeamWithMember {
    suspend operator fun invoke(team: Team?, teamId: String, accId: String, stick: Boolean): TeamWithCurrentMember? {
        team ?: return null
        val result = TeamProvider.queryTeamMember(teamId, accId)
        return TeamWithCurrentMember(team, result.value, stick)
    }
}
