/*
 * Returns the given member list unchanged, including null, doing nothing else.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember

class RemoveManagers {
    suspend operator fun invoke(team: List<TeamMember>?): List<TeamMember>? {
        return team
    }
}
