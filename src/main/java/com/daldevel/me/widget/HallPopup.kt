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

/**
 * Popup at the bottom of the screen listing hall ids in a vertical RecyclerView, with the layout
 * not reversed so the first id sits at the top. A tap goes to HallItemClickListener, which is
 * built from the caller's hall listener, the adapter and this popup.
 */
class HallPopup(
        context: FamilyInviteActivity,
        hallList: List<Long>,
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
        rvHall.layoutManager=LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        // The adapter gets its own copy of the hall ids.
        val adapter =HallAdapter(hallList.toMutableList());
        rvHall.adapter=adapter
        // The listener works on the adapter's copied list, so later changes to hallList by the
        // caller never reach it.
        adapter.setOnItemClickListener(HallItemClickListener(listener, adapter, this));
    }
}
