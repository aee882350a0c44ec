/*
 * Holds the default image, avatar, selection mark and nick views of one seat so a picker adapter
 * can switch between them without repeated lookups. bind casts the given root and finds each child
 * once by id; the constructor only stores them.
 */
package com.daldevel.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;
import com.daldevel.yangyang.widget.ConcealAvatarView;
import com.daldevel.yangyang.widget.ConcealTextView;

/** One mic seat of the PK picker (adapter_pk_mic): the empty-seat image, the avatar, the chosen mark and the nick. */
public final class AdapterPkMicBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivDefault;
    public final ConcealAvatarView ivAvatar;
    public final ImageView ivSelect;
    public final ConcealTextView tvNick;

    public AdapterPkMicBinding(LinearLayout rootView, ImageView ivDefault, ConcealAvatarView ivAvatar, ImageView ivSelect,
            ConcealTextView tvNick) {
        this.rootView = rootView;
        this.ivDefault = ivDefault;
        this.ivAvatar = ivAvatar;
        this.ivSelect = ivSelect;
        this.tvNick = tvNick;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterPkMicBinding bind(View view) {
        // The root must be a LinearLayout or the cast throws ClassCastException. Each child's type
        // is inferred from its constructor parameter, so a view of another type under an id also
        // throws, and a missing id leaves the field null.
        return new AdapterPkMicBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.iv_default),
                ViewBindings.findChildViewById(view, R.id.iv_avatar),
                ViewBindings.findChildViewById(view, R.id.iv_select),
                ViewBindings.findChildViewById(view, R.id.tv_nick));
    }
}
