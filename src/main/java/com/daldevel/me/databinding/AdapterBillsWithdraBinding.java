/*
 * Wraps an inflated withdrawal row and exposes its three text views. bind looks up tv_time,
 * tv_status and tv_money in that order through nested checks. On success it builds an instance
 * through the private constructor; otherwise it throws, naming the first id not found.
 */
package com.daldevel.me.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.me.R;

// Binding of R.layout.adapter_bills_withdra (a withdrawal row: time, status, amount).
public final class AdapterBillsWithdraBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final TextView thirdView;
    public final TextView firstView;

    private AdapterBillsWithdraBinding(LinearLayout rootView, TextView titleText, TextView thirdView, TextView firstView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.thirdView = thirdView;
        this.firstView = firstView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterBillsWithdraBinding bind(View view) {
        // id is reassigned before each lookup, so whichever check fails leaves its own id here for
        // the message.
        int id = R.id.tv_time;
        TextView time = ViewBindings.findChildViewById(view, id);
        if (time != null) {
            id = R.id.tv_status;
            TextView status = ViewBindings.findChildViewById(view, id);
            if (status != null) {
                id = R.id.tv_money;
                TextView money = ViewBindings.findChildViewById(view, id);
                if (money != null) {
                    // Argument order maps tv_time to titleText, tv_status to thirdView and
                    // tv_money to firstView.
                    return new AdapterBillsWithdraBinding((LinearLayout) view, time, status, money);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
