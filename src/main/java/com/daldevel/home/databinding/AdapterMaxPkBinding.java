/*
 * Holds the seven views of one open-panel PK row for an adapter to fill. inflate creates the row
 * under a given parent and passes it to bind; bind also works on an existing view. It casts the
 * root and finds each child once by id, and the constructor just stores them.
 */
package com.daldevel.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;
import com.daldevel.yangyang.widget.ConcealAvatarView;
import com.daldevel.yangyang.widget.ConcealTextView;

/** One row of the open PK panel (adapter_max_pk): rank, avatar, name, win icon, score and vote button. */
public final class AdapterMaxPkBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvNum;
    public final ConcealAvatarView ivAvatar;
    public final ConcealTextView tvName;
    public final ImageView ivRanking;
    public final TextView tvScope;
    public final TextView ivVote;

    public AdapterMaxPkBinding(LinearLayout rootView, TextView tvNum, ConcealAvatarView ivAvatar,
            ConcealTextView tvName, ImageView ivRanking, TextView tvScope, TextView ivVote) {
        this.rootView = rootView;
        this.tvNum = tvNum;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.ivRanking = ivRanking;
        this.tvScope = tvScope;
        this.ivVote = ivVote;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterMaxPkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters of its type; attaching here would make
        // inflate return the parent, so the row is added by hand below, which needs a non-null
        // parent when attachToParent is true.
        View view = inflater.inflate(R.layout.adapter_max_pk, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AdapterMaxPkBinding bind(View view) {
        // Each lookup's type comes from the matching constructor parameter, so a view of another
        // type under an id throws ClassCastException here, while a missing id leaves the field
        // null.
        return new AdapterMaxPkBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.tv_num),
                ViewBindings.findChildViewById(view, R.id.iv_avatar),
                ViewBindings.findChildViewById(view, R.id.tv_name),
                ViewBindings.findChildViewById(view, R.id.iv_ranking),
                ViewBindings.findChildViewById(view, R.id.tv_scope),
                ViewBindings.findChildViewById(view, R.id.iv_vote));
    }
}
