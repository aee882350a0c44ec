/*
 * Wraps the forward view-holder layout, a LinearLayout root holding a divider, three text views
 * and a ConstraintLayout Placeholder, so a holder can fill them through fields. inflate builds the
 * view tree and hands it to bind; bind can also be called on a root inflated elsewhere. bind
 * requires all five child ids and stops at the first absent one, reporting its resource name in
 * the exception.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Placeholder;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;

public final class FunChatMessageForwardViewHolderBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the id messageDivider is accepted.
   */
  @NonNull public final View messageDivider;

  @NonNull public final TextView messageMultiTitle;

  @NonNull public final TextView messageRecordText;

  @NonNull public final TextView messageText;

  /**
   * Typed as Placeholder, so the view with id place_holder must be that class or the cast in bind
   * throws ClassCastException.
   */
  @NonNull public final Placeholder placeHolder;

  @NonNull
  public static FunChatMessageForwardViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageForwardViewHolderBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so that only the addView below attaches the root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fun_chat_message_forward_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private FunChatMessageForwardViewHolderBinding(
      @NonNull LinearLayout rootView,
      @NonNull View messageDivider,
      @NonNull TextView messageMultiTitle,
      @NonNull TextView messageRecordText,
      @NonNull TextView messageText,
      @NonNull Placeholder placeHolder) {
    this.rootView = rootView;
    this.messageDivider = messageDivider;
    this.messageMultiTitle = messageMultiTitle;
    this.messageRecordText = messageRecordText;
    this.messageText = messageText;
    this.placeHolder = placeHolder;
  }

  @NonNull
  public static FunChatMessageForwardViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order decides which id is reported: messageDivider comes first and place_holder last,
    // so with both absent the error names messageDivider.
    missingId: {
      id = R.id.messageDivider;
      View messageDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageDivider == null) {
        break missingId;
      }

      id = R.id.messageMultiTitle;
      TextView messageMultiTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageMultiTitle == null) {
        break missingId;
      }

      id = R.id.messageRecordText;
      TextView messageRecordText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageRecordText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.place_holder;
      Placeholder placeHolder = (Placeholder) ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for this cast
      // to pass.
      return new FunChatMessageForwardViewHolderBinding((LinearLayout) rootView, messageDivider,
          messageMultiTitle, messageRecordText, messageText, placeHolder);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
