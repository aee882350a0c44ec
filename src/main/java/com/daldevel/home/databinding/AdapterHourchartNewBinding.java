/*
 * Holds the eight views of one current-hour chart row so an adapter can set them directly. bind
 * takes a view inflated elsewhere, casts its root and finds each child once by id. The constructor
 * only stores the views in the order bind passes them.
 */
package com.daldevel.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** One row of this hour's chart (adapter_hourchart_new): medal or place, avatar, name and score. */
public final class AdapterHourchartNewBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView ivRank;
    public final TextView tvRank;
    public final ImageView ivAvatar;
    public final ImageView ivConcealed;
    public final TextView tvName;
    public final TextView tvNum;
    public final TextView tvDisparity;

    /**
     * Eight views of mixed types in a fixed order; passing two same-typed views swapped would
     * compile but fill the wrong parts of the row.
     */
    public AdapterHourchartNewBinding(RelativeLayout rootView, ImageView ivRank, TextView tvRank, ImageView ivAvatar, ImageView ivConcealed, TextView tvName, TextView tvNum, TextView tvDisparity) {
        this.rootView = rootView;
        this.ivRank = ivRank;
        this.tvRank = tvRank;
        this.ivAvatar = ivAvatar;
        this.ivConcealed = ivConcealed;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvDisparity = tvDisparity;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AdapterHourchartNewBinding bind(View view) {
        // Each lookup's type is inferred from the constructor parameter it fills. An id whose view
        // has another type fails here with ClassCastException, and an id absent from the row
        // leaves that field null.
        return new AdapterHourchartNewBinding((RelativeLayout) view,
                ViewBindings.findChildViewById(view, R.id.iv_rank),
                ViewBindings.findChildViewById(view, R.id.tv_rank),
                ViewBindings.findChildViewById(view, R.id.iv_avatar),
                ViewBindings.findChildViewById(view, R.id.iv_concealed),
                ViewBindings.findChildViewById(view, R.id.tv_name),
                ViewBindings.findChildViewById(view, R.id.tv_num),
                ViewBindings.findChildViewById(view, R.id.tv_disparity));
    }
}
