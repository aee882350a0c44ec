/*
 * Holds a root and thirteen child views: two frame layouts, five image views, a linear layout, an
 * inner relative layout and four text views. All of them are supplied through the public
 * constructor. The class has no inflate or bind, so it does no lookup and no null check, and the
 * correctness of each reference rests on the caller.
 */
package com.daldevel.me.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

// Binding of R.layout.adapter_mall (a dress-up shop row); DressUpAdapter looks the views up.
public final class DressUpItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FrameLayout flGiftKing;
    public final FrameLayout fltCover;
    public final ImageView ivCarTry;
    public final ImageView ivCoin;
    public final ImageView ivPic;
    public final ImageView ivStatus;
    public final ImageView ivUserCardBg;
    public final LinearLayout llPriceTime;
    /**
     * An inner RelativeLayout held apart from rootView; the constructor does not check whether the
     * two are the same view.
     */
    public final RelativeLayout container;
    public final TextView tvGiftKingName;
    public final TextView tvMpName;
    public final TextView tvName;
    public final TextView tvTime;

    public DressUpItemBinding(RelativeLayout rootView, FrameLayout flGiftKing, FrameLayout fltCover, ImageView ivCarTry,
            ImageView ivCoin, ImageView ivPic, ImageView ivStatus, ImageView ivUserCardBg, LinearLayout llPriceTime,
            RelativeLayout container, TextView tvGiftKingName, TextView tvMpName, TextView tvName, TextView tvTime) {
        this.rootView = rootView;
        this.flGiftKing = flGiftKing;
        this.fltCover = fltCover;
        this.ivCarTry = ivCarTry;
        this.ivCoin = ivCoin;
        this.ivPic = ivPic;
        this.ivStatus = ivStatus;
        this.ivUserCardBg = ivUserCardBg;
        this.llPriceTime = llPriceTime;
        this.container = container;
        this.tvGiftKingName = tvGiftKingName;
        this.tvMpName = tvMpName;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
