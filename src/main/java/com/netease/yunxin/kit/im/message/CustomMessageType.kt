/*
 * Holds the integer codes carried in a custom message's "first" field. CustomAttachParser compares
 * "first" against these with == to pick the attachment class.
 */
package com.netease.yunxin.kit.im.message

interface CustomMessageType {

    companion object {
        /**
         * Game的自定义消息，标识码：10086
         */
        val CUSTOM_GAME = 10086

        // 申请加入公会
        val CUSTOM_JOIN_UNION = 4012

        // 申请解约
        val CUSTOM_SECURE_UNION = 4013

        // 公会邀请
        val CUSTOM_UNION_INTIVE = 4015

        // 贵族上线
        val CUSTOM_NOBLE_YX = 271

        // 邀请上麦
        val CUSTOM_INVITE_THE_ANCHOR = 99

        // 通知
        val CUSTOM_NOTICE = 10
    }
}
