/*
 * Returns the given search result unchanged, including null, with no other work.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamInfoResult

class SearchTeamList {
    suspend operator fun invoke(teams: TeamInfoResult?): TeamInfoResult? {
        return teams
    }
}
