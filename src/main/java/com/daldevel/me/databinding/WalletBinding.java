/*
 * Binds activity_wallet, whose root is a ConstraintLayout holding an AppToolBar, three
 * DrawableTextViews, three TextViews and one MarqueeTextView. inflate builds the view tree without
 * attaching it, adds it to parent on request, and hands it to bind. bind finds each of the eight
 * ids below the root and stops at the first one absent; the constructor only stores the results.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.me.R;
import com.daldevel.yangyang.widget.AppToolBar;
import com.daldevel.yangyang.widget.DrawableTextView;
import com.daldevel.yangyang.widget.MarqueeTextView;

// Binding of R.layout.activity_wallet: the views the screen reaches.
public final class WalletBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout, the type bind casts the root to and getRoot returns.
     */
    private final ConstraintLayout rootView;
    public final AppToolBar toolbar;
    public final DrawableTextView tvCharge;
    public final TextView tvCrystalDetail;
    public final MarqueeTextView tvCrystalNum;
    public final DrawableTextView tvExchangeGold;
    public final TextView tvGoldDetail;
    public final TextView tvGoldNum;
    public final DrawableTextView tvWithdrawal;

    public WalletBinding(ConstraintLayout rootView, AppToolBar toolbar, DrawableTextView tvCharge, TextView tvCrystalDetail, MarqueeTextView tvCrystalNum, DrawableTextView tvExchangeGold, TextView tvGoldDetail, TextView tvGoldNum, DrawableTextView tvWithdrawal) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvCharge = tvCharge;
        this.tvCrystalDetail = tvCrystalDetail;
        this.tvCrystalNum = tvCrystalNum;
        this.tvExchangeGold = tvExchangeGold;
        this.tvGoldDetail = tvGoldDetail;
        this.tvGoldNum = tvGoldNum;
        this.tvWithdrawal = tvWithdrawal;
    }

    /**
     * Covariant override returning the ConstraintLayout root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets LayoutParams; attaching happens through addView,
        // so the returned view is this root. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WalletBinding bind(View rootView) {
        int id = 0;
        // Checks run in field order. For example, if tv_gold_detail is missing, four lookups
        // succeed, id is set to R.id.tv_gold_detail, and the remaining two are never tried.
        missing: {
            id = R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.tv_charge;
            // The generic lookup result is cast to the local's type. A view with this id but of
            // another class therefore throws ClassCastException here instead of taking the break.
            DrawableTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvCharge == null) {
                break missing;
            }
            id = R.id.tv_crystal_detail;
            TextView tvCrystalDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvCrystalDetail == null) {
                break missing;
            }
            id = R.id.tv_crystal_num;
            MarqueeTextView tvCrystalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCrystalNum == null) {
                break missing;
            }
            id = R.id.tv_exchange_gold;
            DrawableTextView tvExchangeGold = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeGold == null) {
                break missing;
            }
            id = R.id.tv_gold_detail;
            TextView tvGoldDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldDetail == null) {
                break missing;
            }
            id = R.id.tv_gold_num;
            TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldNum == null) {
                break missing;
            }
            id = R.id.tv_withdrawal;
            DrawableTextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawal == null) {
                break missing;
            }
            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new WalletBinding((ConstraintLayout) rootView, toolbar, tvCharge, tvCrystalDetail, tvCrystalNum, tvExchangeGold, tvGoldDetail, tvGoldNum, tvWithdrawal);
        }
        // The message uses the last assigned id, which is the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
