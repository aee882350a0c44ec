/*
 * Inflates or wraps the charge screen and holds its two recycler views, toolbar and two text
 * views. The one-argument inflate delegates with no parent, and the three-argument one inflates,
 * optionally attaches and calls bind. bind resolves five ids one after another and aborts with a
 * NullPointerException naming the first absent id, so a returned binding never holds a null view.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.me.R;
import com.daldevel.yangyang.widget.AppToolBar;
import com.daldevel.yangyang.widget.DrawableTextView;

// Binding of R.layout.activity_charge: the views the screen reaches.
public final class ChargeBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RecyclerView rcvPay;
    /**
     * Found by the camel-case id recyclerView, unlike the snake-case ids around it.
     */
    public final RecyclerView recyclerView;
    public final AppToolBar toolbar;
    public final DrawableTextView tvCharge;
    public final TextView tvGold;

    public ChargeBinding(RelativeLayout rootView, RecyclerView rcvPay, RecyclerView recyclerView, AppToolBar toolbar, DrawableTextView tvCharge, TextView tvGold) {
        this.rootView = rootView;
        this.rcvPay = rcvPay;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvCharge = tvCharge;
        this.tvGold = tvGold;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ChargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling with attachToParent true and a null parent throws NullPointerException at addView.
     */
    public static ChargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChargeBinding bind(View rootView) {
        // Set before every lookup so the message can report which id stopped the binding.
        int id = 0;
        missing: {
            id = R.id.rcv_pay;
            RecyclerView rcvPay = ViewBindings.findChildViewById(rootView, id);
            if (rcvPay == null) {
                break missing;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing;
            }
            id = R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.tv_charge;
            DrawableTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvCharge == null) {
                break missing;
            }
            id = R.id.tv_gold;
            TextView tvGold = ViewBindings.findChildViewById(rootView, id);
            if (tvGold == null) {
                break missing;
            }
            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new ChargeBinding((RelativeLayout) rootView, rcvPay, recyclerView, toolbar, tvCharge, tvGold);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
