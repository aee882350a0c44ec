/*
 * Binds the chat_meesage_more_item_view layout, a ConstraintLayout with two ImageViews and a
 * TextView. bind finds action_bg, action_icon and action_text in that order, and only then builds
 * the binding. inflate just creates the tree and routes it through bind. The three public fields
 * are final, so one binding always points at the same views.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;

public final class ChatMeesageMoreItemViewBinding implements ViewBinding {
    /**
     * Field names are camel-case forms of the underscored layout ids action_bg, action_icon and
     * action_text, so search the layout by those ids.
     */
    public final ImageView actionBg;
    public final ImageView actionIcon;
    public final TextView actionText;
    private final ConstraintLayout rootView;

    public static ChatMeesageMoreItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params; attaching is a separate addView, which needs a
     * non-null parent.
     */
    public static ChatMeesageMoreItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_meesage_more_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ChatMeesageMoreItemViewBinding(ConstraintLayout rootView, ImageView actionBg, ImageView actionIcon, TextView actionText) {
        this.rootView = rootView;
        this.actionBg = actionBg;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
    }

    public static ChatMeesageMoreItemViewBinding bind(View rootView) {
        // On the first null lookup the nested checks stop and i still holds that id, which the
        // throw below turns into its resource name. For example, a missing action_icon leaves i at
        // R.id.action_icon, and action_text is never searched.
        int i = R.id.action_bg;
        ImageView actionBg = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (actionBg != null) {
            i = R.id.action_icon;
            ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (actionIcon != null) {
                i = R.id.action_text;
                TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (actionText != null) {
                    // The root cast comes last, after all three children are found, so a wrong
                    // root type surfaces only when no view is missing.
                    return new ChatMeesageMoreItemViewBinding((ConstraintLayout) rootView, actionBg, actionIcon, actionText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
