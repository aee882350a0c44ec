/*
 * Returns the supplied nullable Void unchanged, completing without suspending.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun teamRepoUpdateTeamIntroduce(v: Void?) = v
