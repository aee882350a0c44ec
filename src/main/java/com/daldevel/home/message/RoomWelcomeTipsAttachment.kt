/*
 * Custom IM attachment that only adds a nullable room tips string.
 */
package com.daldevel.home.message

class RoomWelcomeTipsAttachment(val roomTips: String?, primaryType: Int, subType: Int) : IMCustomAttachment(primaryType, subType) {
}
