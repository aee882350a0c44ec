package com.daldevel.me.bean

/**
 * One item of the dress-up mall and of the user's own dress-up lists. Each kind fills its own id
 * and name fields: headwear, car, nameplate, flow light, gift king, profile background, sound wave,
 * and (id, name, pic) for float screens and chat bubbles.
 */
class DressUpBean {
    var headwearId: Int = 0
    var headwearName: String? = null
    var carId: Int = 0
    var carName: String? = null
    var nameplateId: Int = 0
    var nameplateName: String? = null
    var nameplateContent: String? = null
    var nameplateType: Int = 0
    var flowLightId: Int = 0
    var flowLightName: String? = null
    var flowLightLogo: String? = null
    var flowLightPic: String? = null
    var giftId: Int = 0
    var giftName: String? = null
    var bgId: Int = 0
    var bgName: String? = null
    var bgLogo: String? = null
    var swId: Int = 0
    var swName: String? = null
    var id: Int = 0
    var name: String? = null
    var pic: String? = null
    var picUrl: String? = null
    var vggUrl: String? = null
    var vggPic: String? = null
    var dynamicHeader: Boolean = false
    var goldPrice: Int = 0
    var money: Int = 0
    var effectiveTime: Int = 0
    var effectiveDay: Int = 0
    var daysRemaining: Int = 0
    var endTime: Long = 0
    var allowPurse: Boolean = false

    // 0 not bought, 1 bought, 2 worn; read as isPurse
    var purse: Int = 0
    val isPurse: Int get() = purse

    // 1 worn; read as isUse
    var use: Int = 0
    val isUse: Int get() = use
    var status: Int = 0
    var useStatus: Int = 0
    var swUseStatus: Int = 0
}
