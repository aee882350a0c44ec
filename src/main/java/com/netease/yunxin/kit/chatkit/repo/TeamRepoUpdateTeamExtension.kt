/*
 * Returns the received nullable Void value directly; nothing here suspends.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun teamRepoUpdateTeamExtension(v: Void?) = v
