package com.daldevel.home.bean

/**
 * Each switchable feature has separate open and close constants. ROOM_NONE means no function.
 */
enum class RoomFunctionEnum {
    ROOM_SETTING, //房间设置
    ROOM_PUBLIC_CLOSE, //公屏关
    ROOM_PUBLIC_OPEN, //公屏开
    ROOM_GIFT_CLOSE, //礼物关
    ROOM_GIFT_OPEN, //礼物开
    ROOM_CHARM_CLOSE, //爱慕关
    ROOM_CHARM_OPEN, //爱慕开
    ROOM_PK, //PK
    ROOM_KPK, //跨房PK
    ROOM_TUAN_KPK, //联合PK
    ROOM_TUAN_CLOSE_KPK, //结束联合PK
    ROOM_GAME, //游戏
    ROOM_CHARM_CLEAR, //清空爱慕
    ROOM_NONE, //无
    ROOM_REPORT, //房间举报
    ROOM_CLEAR_PUBLIC, //清空公屏
    ROOM_MUTE, //禁言
    ROOM_MUTE_NO, //取消禁言
    ROOM_TONE_TUNING,//音调
    ROOM_FIXHOLDER_OPEN,//固定位开
    ROOM_FIXHOLDER_CLOSE//固定位关
}
