package com.daldevel.home.bean

/**
 * One entry of the room's function menu.
 */
class RoomFunctionBean {
    var title: String? = null
    var functionType: RoomFunctionEnum? = null
    var imgRes: Int = 0
    var publicChatSwitch: Int = 0
}
