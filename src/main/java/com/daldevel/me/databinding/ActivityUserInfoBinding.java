/*
 * Gives the user info screen typed access to fifteen views from activity_user_info: the toolbar
 * and, for avatar, nick, description, gender, height, weight and birth, a LinearLayout row with
 * the view that shows its value. bind finds them in field order, each row before its value view.
 * It either returns a binding with all fifteen set or throws naming the first id it could not
 * find. The constructor is public, so bind is the only place that checks the views exist.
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
import com.daldevel.yangyang.widget.AppToolBar;
import com.google.android.material.imageview.ShapeableImageView;

// Binding of R.layout.activity_user_info: the views the screen reaches.
public final class ActivityUserInfoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppToolBar toolbar;
    /**
     * Each row container comes just before the view holding its value; row ids use both layout_
     * and ll_ prefixes, such as layout_avatar and ll_gender, so check the id next to each field.
     */
    public final LinearLayout layoutAvatar;
    public final ShapeableImageView civAvatar;
    public final LinearLayout layoutNick;
    public final TextView tvNick;
    public final LinearLayout layoutDesc;
    public final TextView tvDesc;
    /**
     * Paired with tvSex and bound from R.id.ll_gender, while its value view comes from
     * R.id.tv_sex.
     */
    public final LinearLayout llGender;
    public final TextView tvSex;
    public final LinearLayout llHeight;
    public final TextView tvHeight;
    public final LinearLayout llWeight;
    public final TextView tvWeight;
    public final LinearLayout layoutBirth;
    public final TextView tvBirth;

    /**
     * Takes the fifteen views in field order; several arguments share a type, so a caller building
     * one directly must keep that order, because swapping two would still compile.
     */
    public ActivityUserInfoBinding(LinearLayout rootView, AppToolBar toolbar, LinearLayout layoutAvatar, ShapeableImageView civAvatar, LinearLayout layoutNick, TextView tvNick, LinearLayout layoutDesc, TextView tvDesc, LinearLayout llGender, TextView tvSex, LinearLayout llHeight, TextView tvHeight, LinearLayout llWeight, TextView tvWeight, LinearLayout layoutBirth, TextView tvBirth) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.layoutAvatar = layoutAvatar;
        this.civAvatar = civAvatar;
        this.layoutNick = layoutNick;
        this.tvNick = tvNick;
        this.layoutDesc = layoutDesc;
        this.tvDesc = tvDesc;
        this.llGender = llGender;
        this.tvSex = tvSex;
        this.llHeight = llHeight;
        this.tvHeight = tvHeight;
        this.llWeight = llWeight;
        this.tvWeight = tvWeight;
        this.layoutBirth = layoutBirth;
        this.tvBirth = tvBirth;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is not attached and its layout_ attributes get no parent
     * LayoutParams.
     */
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_info, parent, false);
        // Attaching is done here instead of by the inflater; with attachToParent true a null
        // parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUserInfoBinding bind(View rootView) {
        // Set before each of the fifteen lookups, so after a break it holds the id of the view
        // that was null.
        int id = 0;
        missing: {
            id = R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.layout_avatar;
            LinearLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
            if (layoutAvatar == null) {
                break missing;
            }
            id = R.id.civ_avatar;
            ShapeableImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missing;
            }
            id = R.id.layout_nick;
            LinearLayout layoutNick = ViewBindings.findChildViewById(rootView, id);
            if (layoutNick == null) {
                break missing;
            }
            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missing;
            }
            id = R.id.layout_desc;
            LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
            if (layoutDesc == null) {
                break missing;
            }
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missing;
            }
            id = R.id.ll_gender;
            LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
            if (llGender == null) {
                break missing;
            }
            id = R.id.tv_sex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missing;
            }
            id = R.id.ll_height;
            LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
            if (llHeight == null) {
                break missing;
            }
            id = R.id.tv_height;
            TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight == null) {
                break missing;
            }
            id = R.id.ll_weight;
            LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
            if (llWeight == null) {
                break missing;
            }
            id = R.id.tv_weight;
            TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missing;
            }
            id = R.id.layout_birth;
            LinearLayout layoutBirth = ViewBindings.findChildViewById(rootView, id);
            if (layoutBirth == null) {
                break missing;
            }
            id = R.id.tv_birth;
            TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvBirth == null) {
                break missing;
            }
            // Reached only if all fifteen lookups succeeded; the root must be a LinearLayout for
            // the cast.
            return new ActivityUserInfoBinding((LinearLayout) rootView, toolbar, layoutAvatar, civAvatar, layoutNick, tvNick, layoutDesc, tvDesc, llGender, tvSex, llHeight, tvHeight, llWeight, tvWeight, layoutBirth, tvBirth);
        }
        // Example: with every view present except tv_weight, twelve lookups pass, the thirteenth
        // breaks with id set to R.id.tv_weight, and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
