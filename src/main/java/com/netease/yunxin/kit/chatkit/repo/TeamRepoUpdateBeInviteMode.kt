/*
 * Returns its nullable Void argument unchanged and never actually suspends.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun teamRepoUpdateBeInviteMode(v: Void?) = v
