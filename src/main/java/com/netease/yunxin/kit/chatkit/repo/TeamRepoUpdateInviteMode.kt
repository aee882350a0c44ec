/*
 * Hands back the given nullable Void as is, without suspending.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun teamRepoUpdateInviteMode(v: Void?) = v
