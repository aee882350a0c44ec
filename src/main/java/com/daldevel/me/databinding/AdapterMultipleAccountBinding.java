/*
 * Holds references to an account row's avatar, two status images, and id and name text, all passed
 * in by the caller. Unlike the classes that look views up, it has no inflate or bind method and
 * checks nothing, so any field may be null if the caller passes null.
 */
package com.daldevel.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

// Binding of R.layout.adapter_multiple_account; AccountListAdapter looks the views up.
public final class AdapterMultipleAccountBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ShapeableImageView ivAvatar;
    public final ImageView ivSelectState;
    public final ImageView ivStatus;
    public final TextView tvId;
    public final TextView tvName;

    public AdapterMultipleAccountBinding(RelativeLayout rootView, ShapeableImageView ivAvatar, ImageView ivSelectState,
            ImageView ivStatus, TextView tvId, TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivSelectState = ivSelectState;
        this.ivStatus = ivStatus;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
