/*
 * Gives typed access to the three text views of the forward dialog layout, whose root is a
 * LinearLayout. Both inflate methods funnel into bind, which finds cancelTv, p2pTv and teamTv in
 * that order and throws on the first one that is absent.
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

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;

public final class FunChatMessageForwardDialogBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView cancelTv;

  @NonNull public final TextView p2pTv;

  @NonNull public final TextView teamTv;

  @NonNull
  public static FunChatMessageForwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageForwardDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument leaves attaching to the addView below; passing attachToParent as
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fun_chat_message_forward_dialog, parent, false);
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

  private FunChatMessageForwardDialogBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView cancelTv,
      @NonNull TextView p2pTv,
      @NonNull TextView teamTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.p2pTv = p2pTv;
    this.teamTv = teamTv;
  }

  @NonNull
  public static FunChatMessageForwardDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out with id set to that view's id; if p2pTv is absent, cancelTv was
    // already found and the error names p2pTv, while teamTv is never looked up.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.p2pTv;
      TextView p2pTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p2pTv == null) {
        break missingId;
      }

      id = R.id.teamTv;
      TextView teamTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamTv == null) {
        break missingId;
      }

      // Only reached when all three views exist; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new FunChatMessageForwardDialogBinding((LinearLayout) rootView, cancelTv, p2pTv,
          teamTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
