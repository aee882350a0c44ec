package com.daldevel.home.message

/**
 * 房间公告
 */
class RoomGongGaoAttachment(val playInfo: String?, type: Int, xiamiType: Int) : IMCustomAttachment(type, xiamiType) {


}
