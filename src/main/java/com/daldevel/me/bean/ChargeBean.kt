package com.daldevel.me.bean

/**
 * 充值商品. isSelected is local: the product picked on the charge screen.
 */
class ChargeBean {
    var chargeProdId: String? = null
    var prodName: String? = null
    var money: Int = 0
    var isSelected: Boolean = false
}
