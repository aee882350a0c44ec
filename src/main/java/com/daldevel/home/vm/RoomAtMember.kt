package com.daldevel.home.vm

/** Room event: @-mention the member whose nick is [data] in the room's input. */
data class RoomAtMember(val data: Any?)
