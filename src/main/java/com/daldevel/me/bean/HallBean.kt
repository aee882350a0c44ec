/*
 * Immutable value holder for a list of guild room ids.
 */
package com.daldevel.me.bean

data class HallBean(
    val guildRoomIds: List<Long>
)
