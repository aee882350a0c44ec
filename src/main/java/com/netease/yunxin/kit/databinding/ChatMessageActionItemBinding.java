/*
 * Binds the chat_message_action_item layout, a FrameLayout root with one RadioButton. inflate
 * creates the tree and calls bind. bind builds the binding only if the button is found and
 * otherwise throws with the button's id name.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;

public final class ChatMessageActionItemBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the root view for both arguments.
     */
    public final FrameLayout chatMessageActionItem;
    public final RadioButton chatMessageActionItemBtn;
    private final FrameLayout rootView;

    public static ChatMessageActionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for layout params, and attaching is done separately, so bind receives the
     * inflated root rather than the parent.
     */
    public static ChatMessageActionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_message_action_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ChatMessageActionItemBinding(FrameLayout rootView, FrameLayout chatMessageActionItem, RadioButton chatMessageActionItemBtn) {
        this.rootView = rootView;
        this.chatMessageActionItem = chatMessageActionItem;
        this.chatMessageActionItemBtn = chatMessageActionItemBtn;
    }

    public static ChatMessageActionItemBinding bind(View rootView) {
        // The root is cast before the lookup, so a non-FrameLayout root fails with
        // ClassCastException even when the button exists.
        FrameLayout root = (FrameLayout) rootView;
        // The layout id is chat_message_action_item_btn; the field name drops the underscores.
        int i = R.id.chat_message_action_item_btn;
        RadioButton chatMessageActionItemBtn = (RadioButton) ViewBindings.findChildViewById(rootView, i);
        if (chatMessageActionItemBtn != null) {
            return new ChatMessageActionItemBinding(root, root, chatMessageActionItemBtn);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
