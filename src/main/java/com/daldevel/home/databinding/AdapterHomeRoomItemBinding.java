/*
 * Holds the views of one home-list room item so an adapter fills them without looking up ids
 * again. inflate builds the layout and passes it to bind. bind can also be called on an existing
 * view, such as a recycled item. bind casts the root and finds each child once by id, and the
 * constructor only stores what it is given.
 */
package com.daldevel.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** One room of the home list (adapter_home_room_item): cover, title, heat, tag, member avatars and the badge header. */
public final class AdapterHomeRoomItemBinding implements ViewBinding {
    /**
     * The item's root, also returned by getRoot; bind sets it to the very view it was given.
     */
    public final RelativeLayout flContainer;
    public final ImageView ivHeadBg;
    public final RelativeLayout rlContentView;
    public final ImageView ivLabelCover;
    public final TextView tvLabelDescription;
    public final TextView tvLabelHot;
    public final TextView tvSex;
    public final RecyclerView rvHead;

    public AdapterHomeRoomItemBinding(RelativeLayout flContainer, ImageView ivHeadBg, RelativeLayout rlContentView,
            ImageView ivLabelCover, TextView tvLabelDescription, TextView tvLabelHot, TextView tvSex, RecyclerView rvHead) {
        this.flContainer = flContainer;
        this.ivHeadBg = ivHeadBg;
        this.rlContentView = rlContentView;
        this.ivLabelCover = ivLabelCover;
        this.tvLabelDescription = tvLabelDescription;
        this.tvLabelHot = tvLabelHot;
        this.tvSex = tvSex;
        this.rvHead = rvHead;
    }

    @Override
    public RelativeLayout getRoot() {
        return flContainer;
    }

    /**
     * With no parent, the layout parameters written on the layout's root are not applied until the
     * view is added to some parent.
     */
    public static AdapterHomeRoomItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterHomeRoomItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters of the parent's type.
        // Attaching here would make inflate return the parent instead of the item, so the view is
        // added by hand below, which needs a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.adapter_home_room_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AdapterHomeRoomItemBinding bind(View view) {
        // The root must be a RelativeLayout or the cast throws ClassCastException. Each child is
        // searched for by id under that root, and an id missing from the view leaves its field
        // null, since nothing here checks the results.
        return new AdapterHomeRoomItemBinding((RelativeLayout) view,
                ViewBindings.findChildViewById(view, R.id.iv_head_bg),
                ViewBindings.findChildViewById(view, R.id.rl_content_view),
                ViewBindings.findChildViewById(view, R.id.iv_label_cover),
                ViewBindings.findChildViewById(view, R.id.tv_label_description),
                ViewBindings.findChildViewById(view, R.id.tv_label_hot),
                ViewBindings.findChildViewById(view, R.id.tv_sex),
                ViewBindings.findChildViewById(view, R.id.rv_head));
    }
}
