/*
 * Yields exactly the nullable Void it was given, with no suspension.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun teamRepoUpdateTeamIcon(v: Void?) = v
