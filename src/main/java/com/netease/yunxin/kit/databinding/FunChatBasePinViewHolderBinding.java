/*
 * Inflates the fun_chat_base_pin_view_holder layout and binds it into a holder with a
 * ConstraintLayout root. The holder exposes a divider, the root again as fileBaseRoot, a
 * more-action icon, an avatar, a message body layout, a long-clickable container, and name and
 * time texts. inflate() creates the tree and calls bind(). bind() resolves seven ids in a fixed
 * order and assigns fileBaseRoot straight from the root. Any missing id ends in a
 * NullPointerException naming it.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.LongClickableFrameLayout;

/**
 * A view binding class for fun chat base pin view holder.
 */
public final class FunChatBasePinViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind() applies no cast. A view of any type with id divider_line is
   * accepted.
   */
  @NonNull
  public final View dividerLine;

  /**
   * Refers to the same object as getRoot(). It is never looked up, so it cannot be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout fileBaseRoot;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final ContactAvatarView messageAvatar;

  @NonNull
  public final LinearLayout messageBody;

  /**
   * The lookup casts to LongClickableFrameLayout, so a different view type under messageContainer
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LongClickableFrameLayout messageContainer;

  @NonNull
  public final TextView otherUsername;

  @NonNull
  public final TextView tvTime;

  private FunChatBasePinViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull ConstraintLayout fileBaseRoot,
      @NonNull ImageView ivMoreAction, @NonNull ContactAvatarView messageAvatar,
      @NonNull LinearLayout messageBody, @NonNull LongClickableFrameLayout messageContainer,
      @NonNull TextView otherUsername, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.fileBaseRoot = fileBaseRoot;
    this.ivMoreAction = ivMoreAction;
    this.messageAvatar = messageAvatar;
    this.messageBody = messageBody;
    this.messageContainer = messageContainer;
    this.otherUsername = otherUsername;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatBasePinViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatBasePinViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false. Attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fun_chat_base_pin_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatBasePinViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // The order is divider_line, iv_more_action, message_avatar, messageBody, messageContainer,
    // otherUsername, tvTime. The first absent id is the one reported. For example, a layout
    // lacking both message_avatar and tvTime reports message_avatar.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // This cast happens before the remaining lookups. A root that is not a ConstraintLayout
      // throws ClassCastException even if later ids are also missing.
      ConstraintLayout fileBaseRoot = (ConstraintLayout) rootView;

      id = R.id.iv_more_action;
      ImageView ivMoreAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.message_avatar;
      ContactAvatarView messageAvatar =
          (ContactAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (messageAvatar == null) {
        break missingId;
      }

      // The ids mix styles. messageBody, messageContainer, otherUsername and tvTime are camelCase,
      // while the earlier three are snake_case.
      id = R.id.messageBody;
      LinearLayout messageBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LongClickableFrameLayout messageContainer =
          (LongClickableFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.otherUsername;
      TextView otherUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherUsername == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The second cast yields the same reference already held in fileBaseRoot.
      return new FunChatBasePinViewHolderBinding((ConstraintLayout) rootView, dividerLine,
          fileBaseRoot, ivMoreAction, messageAvatar, messageBody, messageContainer, otherUsername,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
