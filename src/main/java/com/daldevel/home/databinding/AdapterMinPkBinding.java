/*
 * Holds the ranking, avatar and score views of one minimized PK row so they are found once. bind
 * takes an already inflated view, casts its root and looks up each child by id. The constructor
 * stores them unchanged.
 */
package com.daldevel.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;
import com.daldevel.yangyang.widget.ConcealAvatarView;

/** One row of the minimized PK panel (adapter_min_pk): rank number, avatar and score. */
public final class AdapterMinPkBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView ivRanking;
    public final ConcealAvatarView ivAvatar;
    public final TextView tvScope;

    public AdapterMinPkBinding(LinearLayout rootView, TextView ivRanking, ConcealAvatarView ivAvatar, TextView tvScope) {
        this.rootView = rootView;
        this.ivRanking = ivRanking;
        this.ivAvatar = ivAvatar;
        this.tvScope = tvScope;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterMinPkBinding bind(View view) {
        // The root must be a LinearLayout or the cast throws ClassCastException; an id absent from
        // the row leaves its field null.
        return new AdapterMinPkBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.iv_ranking),
                ViewBindings.findChildViewById(view, R.id.iv_avatar),
                ViewBindings.findChildViewById(view, R.id.tv_scope));
    }
}
