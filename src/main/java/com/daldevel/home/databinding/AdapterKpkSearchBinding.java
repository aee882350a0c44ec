/*
 * Holds the head, name, gender and ID views of one search result so an adapter sets them without
 * repeated lookups. bind receives an already inflated view, casts its root and finds each child
 * once by id; the constructor only stores them.
 */
package com.daldevel.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** One search result of the cross-room PK search (adapter_kpk_search): avatar, nick, gender and ID. */
public final class AdapterKpkSearchBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView civHead;
    public final TextView tvName;
    public final ImageView ivGender;
    public final TextView tvId;

    public AdapterKpkSearchBinding(RelativeLayout rootView, ImageView civHead, TextView tvName, ImageView ivGender, TextView tvId) {
        this.rootView = rootView;
        this.civHead = civHead;
        this.tvName = tvName;
        this.ivGender = ivGender;
        this.tvId = tvId;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AdapterKpkSearchBinding bind(View view) {
        // The root must be a RelativeLayout or the cast throws ClassCastException; a child id
        // missing from the view leaves its field null.
        return new AdapterKpkSearchBinding((RelativeLayout) view,
                ViewBindings.findChildViewById(view, R.id.civ_head),
                ViewBindings.findChildViewById(view, R.id.tv_name),
                ViewBindings.findChildViewById(view, R.id.iv_gender),
                ViewBindings.findChildViewById(view, R.id.tv_id));
    }
}
