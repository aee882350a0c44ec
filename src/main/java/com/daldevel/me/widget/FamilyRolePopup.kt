/*
 * Popup at the bottom of the screen offering three actions: manage, edit and close. Each button
 * has its own click listener, built from that button, the matching activity action and this popup.
 * The listeners are attached before the type check, so when a button is hidden, its listener stays
 * set but the user cannot reach it.
 */
package com.daldevel.me.widget

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import app.family.FamilyRoleFirstClickListener
import app.family.FamilyRoleSecondClickListener
import app.family.FamilyRoleThirdClickListener
import com.daldevel.me.R
import com.daldevel.me.activity.UnionInfoActivity
import com.daldevel.yybase.ktx.gone
import razerdp.basepopup.BasePopupWindow

/**
 * type:1.盟主操作 2.管理员操作 0.普通会员操作
 */
class FamilyRolePopup(
    context: UnionInfoActivity,
    type: Int,
    managerAction: UnionInfoActivity.ShowManagerAction,
    modifyAction: UnionInfoActivity.ShowModifyAction,
    quitAction: UnionInfoActivity.QuitFamilyAction
) :
    BasePopupWindow(context) {
    init {
        contentView = createPopupById(R.layout.dialog_family_operate)
        setBackgroundColor(Color.TRANSPARENT)
        setPopupGravity(Gravity.BOTTOM)
        val bt_manage = contentView.findViewById<TextView>(R.id.tv_manage)
        val bt_edit = contentView.findViewById<TextView>(R.id.tv_edit)
        val bt_close = contentView.findViewById<TextView>(R.id.tv_close)
        bt_manage.setOnClickListener(FamilyRoleFirstClickListener(bt_manage, managerAction, this))
        bt_edit.setOnClickListener(FamilyRoleSecondClickListener(bt_edit, modifyAction, this))
        bt_close.setOnClickListener(FamilyRoleThirdClickListener(bt_close, quitAction, this))
        // Type 1 leaves all three buttons visible. Type 2 hides only edit. Any other value,
        // whether 0 or an unexpected number, hides both manage and edit, so only close remains.
        when (type) {
            1 -> {

            }
            2 -> {
                bt_edit.gone()
            }
            else -> {
                bt_manage.gone()
                bt_edit.gone()
            }
        }
    }
}
