/*
 * Holds the avatar, place and name views of one last-hour chart entry so they are found once. The
 * only way in is bind (or the constructor directly), on a view inflated elsewhere. bind casts the
 * root and finds each child by id.
 */
package com.daldevel.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;
import com.daldevel.yangyang.widget.ConcealAvatarView;

/** One of last hour's ten (adapter_houchart_old): avatar, TOP place and name. */
public final class AdapterHouchartOldBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConcealAvatarView ivAvatar;
    public final TextView tvRank;
    public final TextView tvName;

    public AdapterHouchartOldBinding(LinearLayout rootView, ConcealAvatarView ivAvatar, TextView tvRank, TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvRank = tvRank;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterHouchartOldBinding bind(View view) {
        // A root other than a LinearLayout makes the cast throw ClassCastException, and a child id
        // absent from the view leaves that field null.
        return new AdapterHouchartOldBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.iv_avatar),
                ViewBindings.findChildViewById(view, R.id.tv_rank),
                ViewBindings.findChildViewById(view, R.id.tv_name));
    }
}
