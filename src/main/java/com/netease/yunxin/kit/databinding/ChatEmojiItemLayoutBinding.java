/*
 * Wraps the chat_emoji_item_layout view tree, whose root is a RelativeLayout, and keeps a
 * reference to its single ImageView child, ivEmoji. inflate creates the views and passes the root
 * to bind, which either returns a binding or throws when ivEmoji is missing.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;

public final class ChatEmojiItemLayoutBinding implements ViewBinding {
    public final ImageView ivEmoji;
    private final RelativeLayout rootView;

    public static ChatEmojiItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params, and attaching happens here. A null parent with
     * attachToParent true fails in addView.
     */
    public static ChatEmojiItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_emoji_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ChatEmojiItemLayoutBinding(RelativeLayout rootView, ImageView ivEmoji) {
        this.rootView = rootView;
        this.ivEmoji = ivEmoji;
    }

    public static ChatEmojiItemLayoutBinding bind(View rootView) {
        int i = R.id.ivEmoji;
        ImageView ivEmoji = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivEmoji != null) {
            // The root is cast only after the child is found, so a missing ivEmoji is reported
            // before a wrong root type would be.
            return new ChatEmojiItemLayoutBinding((RelativeLayout) rootView, ivEmoji);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
