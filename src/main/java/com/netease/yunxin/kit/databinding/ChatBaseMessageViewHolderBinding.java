/*
 * Holds typed references to every view of the chat_base_message_view_holder layout, so callers can
 * reach those views without their own findViewById calls. inflate builds the layout through a
 * LayoutInflater, can add it to a parent, and hands the root to bind. bind looks up twenty-one
 * child views by id, one after another, and builds the object only once all of them are found.
 * Because the constructor is private, bind is the only way to get an instance, and every field is
 * fixed at that point. getRoot returns the top ConstraintLayout, which is also exposed as
 * baseRoot.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.LongClickableFrameLayout;
import com.netease.yunxin.kit.common.ui.widgets.RoundPoint;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the layout root
 * through getRoot.
 */
public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the root view for both arguments. Changes made
     * through either reference affect one view.
     */
    public final ConstraintLayout baseRoot;
    public final FrameLayout chatMsgSelectLayout;
    public final RadioButton chatSelectorCb;
    /**
     * The three Layer fields are ConstraintLayout helpers that are views in their own right. That
     * is why findChildViewById returns them like any other child, and bind requires each one to be
     * present.
     */
    public final Layer contentWithAllLayer;
    public final Layer contentWithBottomLayer;
    public final Layer contentWithTopLayer;
    public final AppCompatImageView ivStatus;
    public final LinearLayout llSignal;
    public final LongClickableFrameLayout messageBottomGroup;
    public final LongClickableFrameLayout messageContainer;
    public final ProgressBar messageSending;
    public final FrameLayout messageStatus;
    public final LongClickableFrameLayout messageTopGroup;
    public final LongClickableFrameLayout msgBgLayout;
    public final ContactAvatarView myAvatar;
    public final TextView myName;
    /**
     * A Barrier is also a ConstraintLayout helper view. It is found by id like the others and is
     * just as required by bind.
     */
    public final Barrier nameBarrier;
    public final ContactAvatarView otherUserAvatar;
    public final TextView otherUsername;
    /**
     * Looked up under R.id.read_Process, so the field name differs from the layout id. Search the
     * layout by that id when changing this view.
     */
    public final RoundPoint readProcess;
    /**
     * Private and reached only through getRoot, which returns it typed as ConstraintLayout rather
     * than plain View.
     */
    private final ConstraintLayout rootView;
    public final TextView tvSignal;
    public final TextView tvTime;

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere. The caller must add it to a parent itself.
     */
    public static ChatBaseMessageViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params that fit that parent type, while false
     * stops the inflater from attaching the view. Attaching is done here with addView instead, so
     * bind always receives the layout root rather than the parent. parent must be non-null when
     * attachToParent is true, or addView throws a NullPointerException.
     */
    public static ChatBaseMessageViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_base_message_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind either returns a complete binding or throws, so this method never returns null.
        return bind(root);
    }

    /**
     * Returns the same instance on every call, the one captured when bind ran.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which has already checked that no view argument
     * is null.
     */
    private ChatBaseMessageViewHolderBinding(ConstraintLayout rootView, ConstraintLayout baseRoot, FrameLayout chatMsgSelectLayout, RadioButton chatSelectorCb, Layer contentWithAllLayer, Layer contentWithBottomLayer, Layer contentWithTopLayer, AppCompatImageView ivStatus, LinearLayout llSignal, LongClickableFrameLayout messageBottomGroup, LongClickableFrameLayout messageContainer, ProgressBar messageSending, FrameLayout messageStatus, LongClickableFrameLayout messageTopGroup, LongClickableFrameLayout msgBgLayout, ContactAvatarView myAvatar, TextView myName, Barrier nameBarrier, ContactAvatarView otherUserAvatar, TextView otherUsername, RoundPoint readProcess, TextView tvSignal, TextView tvTime) {
        this.rootView = rootView;
        this.baseRoot = baseRoot;
        this.chatMsgSelectLayout = chatMsgSelectLayout;
        this.chatSelectorCb = chatSelectorCb;
        this.contentWithAllLayer = contentWithAllLayer;
        this.contentWithBottomLayer = contentWithBottomLayer;
        this.contentWithTopLayer = contentWithTopLayer;
        this.ivStatus = ivStatus;
        this.llSignal = llSignal;
        this.messageBottomGroup = messageBottomGroup;
        this.messageContainer = messageContainer;
        this.messageSending = messageSending;
        this.messageStatus = messageStatus;
        this.messageTopGroup = messageTopGroup;
        this.msgBgLayout = msgBgLayout;
        this.myAvatar = myAvatar;
        this.myName = myName;
        this.nameBarrier = nameBarrier;
        this.otherUserAvatar = otherUserAvatar;
        this.otherUsername = otherUsername;
        this.readProcess = readProcess;
        this.tvSignal = tvSignal;
        this.tvTime = tvTime;
    }

    /**
     * Accepts a view already inflated from this layout, for example one that a holder reuses. The
     * cast throws ClassCastException if the root is not a ConstraintLayout. Only descendants are
     * searched by findChildViewById; the root itself is taken as given.
     */
    public static ChatBaseMessageViewHolderBinding bind(View rootView) {
        ConstraintLayout root = (ConstraintLayout) rootView;
        // i always holds the id of the view being looked up. When a check fails, control falls
        // through to the throw at the end with i naming the first missing view. For example, if
        // chatMsgSelectLayout and chatSelectorCb are found but contentWithAllLayer is not, the
        // exception names contentWithAllLayer. No later view is looked up after a miss, so only
        // one missing id is ever reported.
        int i = R.id.chatMsgSelectLayout;
        // Each cast assumes the view with that id has the declared type. A type mismatch throws
        // ClassCastException here instead of the missing-view exception below.
        FrameLayout chatMsgSelectLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (chatMsgSelectLayout != null) {
            i = R.id.chatSelectorCb;
            RadioButton chatSelectorCb = (RadioButton) ViewBindings.findChildViewById(rootView, i);
            if (chatSelectorCb != null) {
                i = R.id.contentWithAllLayer;
                Layer contentWithAllLayer = (Layer) ViewBindings.findChildViewById(rootView, i);
                if (contentWithAllLayer != null) {
                    i = R.id.contentWithBottomLayer;
                    Layer contentWithBottomLayer = (Layer) ViewBindings.findChildViewById(rootView, i);
                    if (contentWithBottomLayer != null) {
                        i = R.id.contentWithTopLayer;
                        Layer contentWithTopLayer = (Layer) ViewBindings.findChildViewById(rootView, i);
                        if (contentWithTopLayer != null) {
                            i = R.id.ivStatus;
                            AppCompatImageView ivStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                            if (ivStatus != null) {
                                i = R.id.llSignal;
                                LinearLayout llSignal = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                if (llSignal != null) {
                                    i = R.id.messageBottomGroup;
                                    LongClickableFrameLayout messageBottomGroup = (LongClickableFrameLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (messageBottomGroup != null) {
                                        i = R.id.messageContainer;
                                        LongClickableFrameLayout messageContainer = (LongClickableFrameLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (messageContainer != null) {
                                            i = R.id.messageSending;
                                            ProgressBar messageSending = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                                            if (messageSending != null) {
                                                i = R.id.messageStatus;
                                                FrameLayout messageStatus = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                if (messageStatus != null) {
                                                    i = R.id.messageTopGroup;
                                                    LongClickableFrameLayout messageTopGroup = (LongClickableFrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                    if (messageTopGroup != null) {
                                                        i = R.id.msgBgLayout;
                                                        LongClickableFrameLayout msgBgLayout = (LongClickableFrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                        if (msgBgLayout != null) {
                                                            i = R.id.myAvatar;
                                                            ContactAvatarView myAvatar = (ContactAvatarView) ViewBindings.findChildViewById(rootView, i);
                                                            if (myAvatar != null) {
                                                                i = R.id.myName;
                                                                TextView myName = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                if (myName != null) {
                                                                    i = R.id.nameBarrier;
                                                                    Barrier nameBarrier = (Barrier) ViewBindings.findChildViewById(rootView, i);
                                                                    if (nameBarrier != null) {
                                                                        i = R.id.otherUserAvatar;
                                                                        ContactAvatarView otherUserAvatar = (ContactAvatarView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (otherUserAvatar != null) {
                                                                            i = R.id.otherUsername;
                                                                            TextView otherUsername = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (otherUsername != null) {
                                                                                // The only lookup whose id does not match its field
                                                                                // name: read_Process is bound to readProcess.
                                                                                i = R.id.read_Process;
                                                                                RoundPoint readProcess = (RoundPoint) ViewBindings.findChildViewById(rootView, i);
                                                                                if (readProcess != null) {
                                                                                    i = R.id.tvSignal;
                                                                                    TextView tvSignal = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (tvSignal != null) {
                                                                                        i = R.id.tvTime;
                                                                                        TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                        if (tvTime != null) {
                                                                                            // root is passed twice, once as rootView and once as
                                                                                            // baseRoot, in the exact parameter order of the
                                                                                            // private constructor.
                                                                                            return new ChatBaseMessageViewHolderBinding(root, root, chatMsgSelectLayout, chatSelectorCb, contentWithAllLayer, contentWithBottomLayer, contentWithTopLayer, ivStatus, llSignal, messageBottomGroup, messageContainer, messageSending, messageStatus, messageTopGroup, msgBgLayout, myAvatar, myName, nameBarrier, otherUserAvatar, otherUsername, readProcess, tvSignal, tvTime);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns i into the full
        // package:type/entry name, and it throws Resources.NotFoundException if these resources do
        // not know the id.
        String missingId = rootView.getResources().getResourceName(i);
        // Throws a NullPointerException carrying the id name instead of returning null, so a
        // layout that lacks a view fails at bind time rather than on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
