/*
 * Opens the gift count picker on tap. Each accepted tap builds a new GiftPopup with a
 * GiftNumberHandler for the same fragment and shows it anchored to tvGiftNumberText. It then sets
 * that label's end drawable to the top arrow.
 */
package app.gift.effect

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.R
import com.daldevel.home.widget.gfit.GiftBottomSheet
import com.daldevel.home.widget.gfit.GiftNumberHandler
import com.daldevel.home.widget.gfit.GiftPopup

/**
 * Handles the click event for the gift count selector (show GiftPopup).
 */
class GiftPopupClickListener(
    private val view: TextView,
    private val fragment: GiftBottomSheet
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Taps within 800 ms of the last accepted one are ignored, and so is a gap of exactly 800
        // ms. A Checkable view skips this check.
        if (currentTimeMillis - getClickTime(view) > 800 || view is Checkable) {
            setClickTime(currentTimeMillis, view)
            // The count picker is anchored to tvGiftNumberText.
            GiftPopup(fragment, GiftNumberHandler(fragment))
                .showPopupWindow(fragment.binding!!.tvGiftNumberText)

            fragment.binding!!.tvGiftNumberText.setCompoundDrawablesRelative(
                null,
                null,
                GiftBottomSheet.loadDrawable(fragment, R.mipmap.ic_gift_number_top_arrow),
                null
            )
        }
    }
}
