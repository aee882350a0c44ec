/*
 * Passes its nullable Void parameter back; the body never suspends.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun teamRepoUpdateTeamName(v: Void?) = v
