package com.daldevel.me.widget

import android.graphics.Color
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eltafen.FamilyInviteHallListener
import listener.HallItemClickListener
import app.me.adapter.HallAdapter
import com.daldevel.me.R
import com.daldevel.me.activity.FamilyInviteActivity
import razerdp.basepopup.BasePopupWindow

class HallPopup(
        context: FamilyInviteActivity,
        hallList: List<*>,
        listener: FamilyInviteHallListener
) :
        BasePopupWindow(context) {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    init {
        contentView = createPopupById(R.layout.dialog_hall)
        setBackgroundColor(Color.TRANSPARENT)
        setPopupGravity(Gravity.BOTTOM)
        val rvHall = contentView.findViewById<RecyclerView>(R.id.rv_hall);
        // Vertical and not reversed, so halls appear top-down in list order.
        rvHall.layoutManager=LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        // Items are untyped, so HallAdapter must handle whatever element type is passed.
        val adapter =HallAdapter(hallList);
        rvHall.adapter=adapter
        // The listener is built after the adapter and holds both it and this popup.
        adapter.setOnClickListener(HallItemClickListener(listener, adapter, this));
    }
}
