/*
 * Holds the five views of one PK history row so an adapter sets them directly. inflate creates the
 * row under a parent and passes it to bind, which casts the root and finds each child once by id.
 * The constructor only stores them.
 */
package com.daldevel.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** One mic PK of the room's PK history (adapter_pk_history): when, its type, the winners' avatars and how long it ran. */
public final class AdapterPkHistoryBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView tvPkCreateTime;
    public final TextView tvPkType;
    public final FrameLayout frAvatar;
    public final TextView tvPkDuration;

    public AdapterPkHistoryBinding(RelativeLayout rootView, TextView tvPkCreateTime, TextView tvPkType, FrameLayout frAvatar,
            TextView tvPkDuration) {
        this.rootView = rootView;
        this.tvPkCreateTime = tvPkCreateTime;
        this.tvPkType = tvPkType;
        this.frAvatar = frAvatar;
        this.tvPkDuration = tvPkDuration;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AdapterPkHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives the root layout parameters of its type. Because attaching here would
        // return the parent rather than the row, the row is added by hand below, so attachToParent
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.adapter_pk_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AdapterPkHistoryBinding bind(View view) {
        // A root of another type than RelativeLayout throws ClassCastException, and a child id
        // missing from the row leaves that field null.
        return new AdapterPkHistoryBinding((RelativeLayout) view,
                ViewBindings.findChildViewById(view, R.id.tv_pk_create_time),
                ViewBindings.findChildViewById(view, R.id.tv_pk_type),
                ViewBindings.findChildViewById(view, R.id.fr_avatar),
                ViewBindings.findChildViewById(view, R.id.tv_pk_duration));
    }
}
