/*
 * Writes the number chosen in GiftInputDialog into the sheet's gift count text.
 */
package com.daldevel.home.widget.gfit

class GiftCountListener(val owner: GiftBottomSheet) :
    GiftInputDialog.OnNumberSelectListener {
    override fun onNumberSelected(number: Int) {
        owner.binding!!.tvGiftNumberText.setText(number.toString())
    }
}
