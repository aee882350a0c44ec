/*
 * Updates the gift sheet's count label from GiftPopup callbacks: -2 restores the down-arrow icon,
 * -1 opens a custom-count input dialog, and any other value is shown as the chosen count. A value
 * chosen through the popup then dismisses it.
 */
package com.daldevel.home.widget.gfit

import com.daldevel.home.R

class GiftNumberHandler(val fragment: GiftBottomSheet) : GiftPopup.OnNumberSelectedListener {
    override fun onNumberSelected(count: Int, popup: GiftPopup?) {
        when (count) {
            // popup closed: restore the down arrow
            -2 -> {
                val binding = fragment.binding!!
                val drawable = GiftBottomSheet.loadDrawable(fragment, R.mipmap.ic_gift_number_down_arrow)
                binding.tvGiftNumberText.setCompoundDrawablesRelative(null, null, drawable, null)
            }

            // custom amount: open the input dialog
            -1 -> {
                // The dialog and its GiftCountListener are built once and kept on the fragment, so
                // later custom picks reuse them.
                if (fragment.countHelper == null) {
                    val helper = GiftInputDialog()
                    fragment.countHelper = helper
                    helper.listener = GiftCountListener(fragment)
                }
                fragment.countHelper?.show(fragment.childFragmentManager, "InputDialog")
                // Dismissing re-enters this method with -2, which resets the arrow.
                popup?.dismiss()
            }

            else -> {
                fragment.binding!!.tvGiftNumberText.text = count.toString()
                popup?.dismiss()
            }
        }
    }
}
