/*
 * Builds a transparent, top-gravity popup from the gift number layout and gives each preset count
 * view and the customize view its own click handler. Each handler receives the view, the
 * GiftNumberHandler and this popup. Closing the popup reports -2 to the listener before the base
 * dismissal runs, so the handler can restore the label's arrow first.
 */
package com.daldevel.home.widget.gfit

import android.graphics.Color
import android.view.Gravity
import android.view.View
import app.gift.effect.GiftPopupSpecialTabClick
import app.gift.effect.GiftPopupTabClick1
import app.gift.effect.GiftPopupTabClick10
import app.gift.effect.GiftPopupTabClick1314
import app.gift.effect.GiftPopupTabClick188
import app.gift.effect.GiftPopupTabClick520
import app.gift.effect.GiftPopupTabClick66
import app.gift.effect.GiftPopupTabClick99
import com.daldevel.home.R
import razerdp.basepopup.BasePopupWindow

class GiftPopup(
    fragment: GiftBottomSheet,
    handler: GiftNumberHandler
) : BasePopupWindow(fragment) {

    /**
     * The handler from the constructor, kept as the listener type so that dismiss can send it the
     * close signal.
     */
    val listener: OnNumberSelectedListener = handler

    init {
        setContentView(this.createPopupById(R.layout.dialog_gift_number))
        setBackgroundColor(Color.TRANSPARENT)
        setPopupGravity(Gravity.TOP)

        // Every id looked up here must exist in dialog_gift_number; a missing one fails when the
        // click listener is set.
        val view = getContentView().findViewById<View>(R.id.number_1)
        view.setOnClickListener(GiftPopupTabClick1(view, handler, this))

        val view1 = getContentView().findViewById<View>(R.id.number_10)
        view1.setOnClickListener(GiftPopupTabClick10(view1, handler, this))

        val view2 = getContentView().findViewById<View>(R.id.number_66)
        view2.setOnClickListener(GiftPopupTabClick66(view2, handler, this))

        val view3 = getContentView().findViewById<View>(R.id.number_99)
        view3.setOnClickListener(GiftPopupTabClick99(view3, handler, this))

        val view4 = getContentView().findViewById<View>(R.id.number_188)
        view4.setOnClickListener(GiftPopupTabClick188(view4, handler, this))

        val view5 = getContentView().findViewById<View>(R.id.number_520)
        view5.setOnClickListener(GiftPopupTabClick520(view5, handler, this))

        val view6 = getContentView().findViewById<View>(R.id.number_1314)
        view6.setOnClickListener(GiftPopupTabClick1314(view6, handler, this))

        val view7 = getContentView().findViewById<View>(R.id.tv_customize)
        view7.setOnClickListener(GiftPopupSpecialTabClick(view7, handler, this))
    }

    override fun dismiss() {
        // -2 tells the listener that the popup is closing
        listener.onNumberSelected(-2, this)
        // GiftNumberHandler itself calls dismiss after a pick, so a pick made through this popup
        // is followed by one -2 callback.
        super.dismiss()
    }

    /**
     * Declared as a fun interface, so a lambda can serve as the listener; GiftNumberHandler reads
     * -2 as close, -1 as a custom amount and any other value as the count.
     */
    fun interface OnNumberSelectedListener {
        fun onNumberSelected(count: Int, popup: GiftPopup?)
    }
}
