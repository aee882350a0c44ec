/*
 * Popup at the bottom of the screen with two text choices, setting and cancel. Each choice gets
 * its own click listener, built from the tapped view, the member operation and this popup. The
 * constructor finishes every step of setup, so a caller only has to show the popup.
 */
package com.daldevel.me.widget

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import app.family.FamilyManagerChoiceClickListener
import app.family.FamilyManagerChoiceOneClickListener
import eltafen.FamilyMemberOperation
import com.daldevel.me.R
import com.daldevel.me.activity.FamilyMemberActivity
import razerdp.basepopup.BasePopupWindow

class FamilyManagerPopup(
        context: FamilyMemberActivity, operate: FamilyMemberOperation
) :
        BasePopupWindow(context) {
    init {
        contentView = createPopupById(R.layout.dialog_family_manager)
        // With a transparent background, only the inflated layout's own drawing shows.
        setBackgroundColor(Color.TRANSPARENT)
        setPopupGravity(Gravity.BOTTOM)
        val setting = contentView.findViewById<TextView>(R.id.tv_setting);
        val cancel = contentView.findViewById<TextView>(R.id.tv_cancel);
        setting.setOnClickListener(FamilyManagerChoiceClickListener(setting,operate,this))
        cancel.setOnClickListener(
                FamilyManagerChoiceOneClickListener(
                        cancel,
                        operate,
                        this
                )
        )

    }
}
