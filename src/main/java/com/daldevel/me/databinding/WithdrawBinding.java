/*
 * Binds activity_withdraw: a LinearLayout root holding an EditText, two LinearLayouts, an
 * AppToolBar, three TextViews, a DrawableTextView and a MarqueeTextView. inflate builds the tree
 * unattached, optionally adds it to parent, and passes it to bind. bind resolves the nine ids in
 * field order and throws on the first one absent, so a binding it returns has every field set.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.me.R;
import com.daldevel.yangyang.widget.AppToolBar;
import com.daldevel.yangyang.widget.DrawableTextView;
import com.daldevel.yangyang.widget.MarqueeTextView;

// Binding of R.layout.activity_withdraw: the views the screen reaches.
public final class WithdrawBinding implements ViewBinding {
    /**
     * Typed LinearLayout, the type bind casts the root to.
     */
    private final LinearLayout rootView;
    public final EditText etCrystal;
    /**
     * The view with id fl_binder must be a LinearLayout, since bind casts its lookup result to
     * this type.
     */
    public final LinearLayout flBinder;
    public final LinearLayout llWithBank;
    public final AppToolBar toolbar;
    public final TextView tvBank;
    public final DrawableTextView tvConfirm;
    public final MarqueeTextView tvCrystal;
    public final TextView tvResult;
    public final TextView tvSyMoney;

    /**
     * Stores the root and the nine views without checks.
     */
    public WithdrawBinding(LinearLayout rootView, EditText etCrystal, LinearLayout flBinder, LinearLayout llWithBank, AppToolBar toolbar, TextView tvBank, DrawableTextView tvConfirm, MarqueeTextView tvCrystal, TextView tvResult, TextView tvSyMoney) {
        this.rootView = rootView;
        this.etCrystal = etCrystal;
        this.flBinder = flBinder;
        this.llWithBank = llWithBank;
        this.toolbar = toolbar;
        this.tvBank = tvBank;
        this.tvConfirm = tvConfirm;
        this.tvCrystal = tvCrystal;
        this.tvResult = tvResult;
        this.tvSyMoney = tvSyMoney;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WithdrawBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    public static WithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the root LayoutParams from parent and keeps the
        // return value as the root itself. attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WithdrawBinding bind(View rootView) {
        int id = 0;
        // A layout missing both tv_bank and tv_result breaks at tv_bank, the earlier of the two,
        // and tv_result is never looked up.
        missing: {
            id = R.id.et_crystal;
            EditText etCrystal = ViewBindings.findChildViewById(rootView, id);
            if (etCrystal == null) {
                break missing;
            }
            id = R.id.fl_binder;
            LinearLayout flBinder = ViewBindings.findChildViewById(rootView, id);
            if (flBinder == null) {
                break missing;
            }
            id = R.id.ll_with_bank;
            LinearLayout llWithBank = ViewBindings.findChildViewById(rootView, id);
            if (llWithBank == null) {
                break missing;
            }
            id = R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.tv_bank;
            TextView tvBank = ViewBindings.findChildViewById(rootView, id);
            if (tvBank == null) {
                break missing;
            }
            id = R.id.tv_confirm;
            DrawableTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missing;
            }
            id = R.id.tv_crystal;
            MarqueeTextView tvCrystal = ViewBindings.findChildViewById(rootView, id);
            if (tvCrystal == null) {
                break missing;
            }
            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missing;
            }
            id = R.id.tv_sy_money;
            TextView tvSyMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvSyMoney == null) {
                break missing;
            }
            // Reached only after all nine lookups succeed. The cast fails if the root is not a
            // LinearLayout.
            return new WithdrawBinding((LinearLayout) rootView, etCrystal, flBinder, llWithBank, toolbar, tvBank, tvConfirm, tvCrystal, tvResult, tvSyMoney);
        }
        // getResourceName converts the id to its full name. It throws Resources.NotFoundException
        // itself if these resources have no name for the id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
