/*
 * Wraps a possibly null IMCustomAttachment in one read-only property.
 */
package com.daldevel.home.bean

import com.daldevel.home.message.IMCustomAttachment

class RoomNoticeEvent(val attachment: IMCustomAttachment?)
