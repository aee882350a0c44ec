/*
 * Gives the bill screen typed access to the time picker icon, time label, list and refresh
 * container of one fragment_bill tree. inflate builds the tree and forwards its root to bind. bind
 * looks the four children up in a fixed order and returns a populated instance. It stops at the
 * first absent child and throws instead.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.me.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Binding of R.layout.fragment_bill: the views the screen reaches.
public final class FragmentBillBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivTimeSelect;
    public final RecyclerView rvBill;
    public final SmartRefreshLayout smartRefresh;
    public final TextView tvTime;

    public FragmentBillBinding(LinearLayout rootView, ImageView ivTimeSelect, RecyclerView rvBill, SmartRefreshLayout smartRefresh, TextView tvTime) {
        this.rootView = rootView;
        this.ivTimeSelect = ivTimeSelect;
        this.rvBill = rvBill;
        this.smartRefresh = smartRefresh;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent is passed only so the root gets layout params that match it; attaching is done
     * separately by addView. A null parent with attachToParent true throws.
     */
    public static FragmentBillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which id is reported: if iv_time_select and tv_time are both
     * absent, the first check breaks out and the exception names iv_time_select.
     */
    public static FragmentBillBinding bind(View rootView) {
        int id = 0;
        missing: {
            id = R.id.iv_time_select;
            ImageView ivTimeSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeSelect == null) {
                break missing;
            }
            id = R.id.rv_bill;
            RecyclerView rvBill = ViewBindings.findChildViewById(rootView, id);
            if (rvBill == null) {
                break missing;
            }
            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missing;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missing;
            }
            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException instead of the NullPointerException used for absent children.
            return new FragmentBillBinding((LinearLayout) rootView, ivTimeSelect, rvBill, smartRefresh, tvTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
