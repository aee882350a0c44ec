/*
 * Gives back the nullable Void argument untouched; no suspension point exists.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun teamRepoUpdateTeamInfoPrivilege(v: Void?) = v
