/*
 * Passes the nullable Void input straight through as the result.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun teamRepoUpdateTeamAnnouncement(v: Void?) = v
