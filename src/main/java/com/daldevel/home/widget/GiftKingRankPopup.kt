/*
 * A transparent popup anchored on a GiftBottomSheet that shows a three-column grid of gift-king
 * ranks and the user's own rank. The rank bean is stored for the adapter and listeners. Both the
 * grid adapter and the user's-rank click listener receive this popup.
 */
package com.daldevel.home.widget

import com.chad.library.adapter4.animation.ScaleInAnimation
import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.home.R
import com.daldevel.home.bean.GiftKingRankBean
import com.daldevel.home.widget.gfit.GiftBottomSheet
import room.dialog.GiftKingRankAdapter
import room.dialog.GiftRankClickListener
import razerdp.basepopup.BasePopupWindow

class GiftKingRankPopup(bottomSheet: GiftBottomSheet?, bean: GiftKingRankBean) :
    BasePopupWindow(
        bottomSheet
    ) {
    val rankBean: GiftKingRankBean

    init {
        this.rankBean = bean

        setContentView(createPopupById(R.layout.dialog_gift_king_rank))
        setBackgroundColor(Color.TRANSPARENT)
        val kingRankRecyclerView: RecyclerView = contentView.findViewById(R.id.rv_king)

        val fmRl = contentView.findViewById<RelativeLayout>(R.id.rl_my_rank)


        val myRankTv = contentView.findViewById<TextView>(R.id.tv_my_rank)


        // A myRankIndex of -1 shows a fixed "not on the list" label. Any other value is shown as
        // its number, so 5 appears as "5".
        myRankTv.text = if (rankBean.myRankIndex == -1) "当前未上榜" else rankBean.myRankIndex.toString()


        // Three items per row, and each item plays a scale-in animation as it is shown.
        kingRankRecyclerView.layoutManager = GridLayoutManager(context, 3)
        val adapter = GiftKingRankAdapter(this)
        adapter.itemAnimation = ScaleInAnimation()
        kingRankRecyclerView.adapter = adapter

        fmRl.setOnClickListener(
            GiftRankClickListener(
                fmRl,
                this
            )
        )
    }

    companion object {
        const val initialRank: Int = 0
    }
}
