/*
 * Binds the chat_forward_base_act layout: a LinearLayout root holding a BackTitleBar and a
 * RecyclerView. inflate creates the tree and calls bind. bind casts the root, looks up the title
 * bar and then the list, and builds the binding only when both exist. forwardPageRoot and getRoot
 * return the same LinearLayout.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ChatForwardBaseActBinding implements ViewBinding {
    /**
     * Not looked up by id, because bind passes the root view for this field as well.
     */
    public final LinearLayout forwardPageRoot;
    public final BackTitleBar forwardPageTitle;
    public final RecyclerView messageView;
    private final LinearLayout rootView;

    public static ChatForwardBaseActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent for layout params but does not attach, so the view passed to bind
     * is the layout root. A null parent with attachToParent true fails in addView.
     */
    public static ChatForwardBaseActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_forward_base_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ChatForwardBaseActBinding(LinearLayout rootView, LinearLayout forwardPageRoot, BackTitleBar forwardPageTitle, RecyclerView messageView) {
        this.rootView = rootView;
        this.forwardPageRoot = forwardPageRoot;
        this.forwardPageTitle = forwardPageTitle;
        this.messageView = messageView;
    }

    public static ChatForwardBaseActBinding bind(View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even if both children are present.
        LinearLayout root = (LinearLayout) rootView;
        int i = R.id.forwardPageTitle;
        BackTitleBar forwardPageTitle = (BackTitleBar) ViewBindings.findChildViewById(rootView, i);
        if (forwardPageTitle != null) {
            // Reassigning i before each lookup lets the final throw name the view that failed. If
            // forwardPageTitle is missing, messageView is never searched and the message names
            // forwardPageTitle.
            i = R.id.messageView;
            RecyclerView messageView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
            if (messageView != null) {
                return new ChatForwardBaseActBinding(root, root, forwardPageTitle, messageView);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
