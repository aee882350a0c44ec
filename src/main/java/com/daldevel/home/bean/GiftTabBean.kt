/*
 * Pairs a tab title with an integer type; the constructor argument ti only sets the starting value
 * of the mutable title property.
 */
package com.daldevel.home.bean

class GiftTabBean(ti: String, var type: Int) {
    var title: String = ti
}
