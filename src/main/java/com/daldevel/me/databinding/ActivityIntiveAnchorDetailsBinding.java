/*
 * Gives the anchor details layout typed access to one ShapeableImageView and eight TextViews from
 * activity_intive_anchor_details. bind checks the nine ids in field order, civ first and tv_yyh
 * last, and builds the binding only when all are found. A missing view ends bind with a
 * NullPointerException naming it. This binding has no toolbar, and its constructor is public.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.me.R;
import com.google.android.material.imageview.ShapeableImageView;

// Binding of R.layout.activity_intive_anchor_details: the views the screen reaches.
public final class ActivityIntiveAnchorDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ShapeableImageView civ;
    public final TextView tvContent;
    public final TextView tvHuiying;
    public final TextView tvJj;
    public final TextView tvName;
    public final TextView tvNameAu;
    public final TextView tvTime;
    public final TextView tvTongying;
    public final TextView tvYyh;

    /**
     * Public, so code that already holds the views can build a binding directly; the null checks
     * are in bind, so this path checks none of its arguments.
     */
    public ActivityIntiveAnchorDetailsBinding(LinearLayout rootView, ShapeableImageView civ, TextView tvContent, TextView tvHuiying, TextView tvJj, TextView tvName, TextView tvNameAu, TextView tvTime, TextView tvTongying, TextView tvYyh) {
        this.rootView = rootView;
        this.civ = civ;
        this.tvContent = tvContent;
        this.tvHuiying = tvHuiying;
        this.tvJj = tvJj;
        this.tvName = tvName;
        this.tvNameAu = tvNameAu;
        this.tvTime = tvTime;
        this.tvTongying = tvTongying;
        this.tvYyh = tvYyh;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityIntiveAnchorDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies LayoutParams to the root; passing true for attachToParent requires a
     * non-null parent, since addView is then called on it.
     */
    public static ActivityIntiveAnchorDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_intive_anchor_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityIntiveAnchorDetailsBinding bind(View rootView) {
        // Assigned before each lookup, so the failing id reaches the throw; the initial 0 is
        // overwritten before the first break can happen.
        int id = 0;
        missing: {
            id = R.id.civ;
            ShapeableImageView civ = ViewBindings.findChildViewById(rootView, id);
            if (civ == null) {
                break missing;
            }
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missing;
            }
            id = R.id.tv_huiying;
            TextView tvHuiying = ViewBindings.findChildViewById(rootView, id);
            if (tvHuiying == null) {
                break missing;
            }
            id = R.id.tv_jj;
            TextView tvJj = ViewBindings.findChildViewById(rootView, id);
            if (tvJj == null) {
                break missing;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missing;
            }
            id = R.id.tv_name_au;
            TextView tvNameAu = ViewBindings.findChildViewById(rootView, id);
            if (tvNameAu == null) {
                break missing;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missing;
            }
            id = R.id.tv_tongying;
            TextView tvTongying = ViewBindings.findChildViewById(rootView, id);
            if (tvTongying == null) {
                break missing;
            }
            id = R.id.tv_yyh;
            TextView tvYyh = ViewBindings.findChildViewById(rootView, id);
            if (tvYyh == null) {
                break missing;
            }
            // Reached only when all nine lookups succeeded; the root must be a LinearLayout for
            // the cast.
            return new ActivityIntiveAnchorDetailsBinding((LinearLayout) rootView, civ, tvContent, tvHuiying, tvJj, tvName, tvNameAu, tvTime, tvTongying, tvYyh);
        }
        // Example: a layout with civ through tv_name_au but without tv_time breaks on the seventh
        // lookup, and the message names tv_time's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
