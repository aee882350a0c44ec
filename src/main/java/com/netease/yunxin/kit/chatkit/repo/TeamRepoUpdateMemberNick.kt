/*
 * Echoes the nullable Void parameter; the body contains no suspending call.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun teamRepoUpdateMemberNick(v: Void?) = v
