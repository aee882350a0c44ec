/*
 * Holds a value and two flags set by the constructor. It also has two optional strings that stay
 * null until assigned.
 */
package com.daldevel.home.bean

class RoomCharmInfo {
    constructor(value: Int, withHat: Boolean, withShit: Boolean) {
        this.value = value
        this.withHat = withHat
        this.withShit = withShit
    }

    /**
     * 爱慕值
     */
    var value = 0
    var withHat = false
    var withShit = false
    var confessionValue: String? = null
    var commonValue: String? = null
}
