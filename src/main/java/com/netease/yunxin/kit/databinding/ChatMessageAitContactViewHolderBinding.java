/*
 * Binds the chat_message_ait_contact_view_holder layout: a ConstraintLayout root with a
 * ContactAvatarView and a TextView. bind looks up contact_header and then contact_name, and
 * returns a binding only when both are found. inflate creates the tree and passes its root through
 * bind. getRoot returns that ConstraintLayout.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ChatMessageAitContactViewHolderBinding implements ViewBinding {
    /**
     * Found under the id contact_header, while contactName is found under contact_name.
     */
    public final ContactAvatarView contactHeader;
    public final TextView contactName;
    private final ConstraintLayout rootView;

    public static ChatMessageAitContactViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for layout params. A null parent with attachToParent true
     * fails in addView.
     */
    public static ChatMessageAitContactViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_message_ait_contact_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ChatMessageAitContactViewHolderBinding(ConstraintLayout rootView, ContactAvatarView contactHeader, TextView contactName) {
        this.rootView = rootView;
        this.contactHeader = contactHeader;
        this.contactName = contactName;
    }

    public static ChatMessageAitContactViewHolderBinding bind(View rootView) {
        // i is updated before each lookup, so the exception names the first missing view. If
        // contact_header is absent, contact_name is never searched.
        int i = R.id.contact_header;
        ContactAvatarView contactHeader = (ContactAvatarView) ViewBindings.findChildViewById(rootView, i);
        if (contactHeader != null) {
            i = R.id.contact_name;
            TextView contactName = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (contactName != null) {
                // The root is cast only after both children are found, so a missing child is
                // reported ahead of a wrong root type.
                return new ChatMessageAitContactViewHolderBinding((ConstraintLayout) rootView, contactHeader, contactName);
            }
        }
        // getResourceName turns i into the package:type/entry form used in the exception message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
