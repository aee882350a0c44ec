/*
 * Binds the views of the forward-confirm layout to typed fields so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or hands an already inflated root to bind directly. bind looks up each
 * of the ten child views by id in a fixed order and builds the binding only when all are found;
 * otherwise it throws, naming the first id it could not find. The root must be a ConstraintLayout,
 * because bind casts it before passing it to the private constructor.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;

public final class FunChatMessageForwardConfirmLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View baseline;

  @NonNull public final EditText messageInputEt;

  @NonNull public final FrameLayout messageInputLayout;

  @NonNull public final RecyclerView rvAvatar;

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvMessage;

  @NonNull public final TextView tvNickname;

  @NonNull public final TextView tvSend;

  @NonNull public final TextView tvTitle;

  @NonNull public final View verticalLine;

  @NonNull
  public static FunChatMessageForwardConfirmLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageForwardConfirmLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params from it, but passes false so that
    // attaching happens only through the explicit addView below; when attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fun_chat_message_forward_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private FunChatMessageForwardConfirmLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View baseline,
      @NonNull EditText messageInputEt,
      @NonNull FrameLayout messageInputLayout,
      @NonNull RecyclerView rvAvatar,
      @NonNull TextView tvCancel,
      @NonNull TextView tvMessage,
      @NonNull TextView tvNickname,
      @NonNull TextView tvSend,
      @NonNull TextView tvTitle,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.baseline = baseline;
    this.messageInputEt = messageInputEt;
    this.messageInputLayout = messageInputLayout;
    this.rvAvatar = rvAvatar;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  @NonNull
  public static FunChatMessageForwardConfirmLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error, with id still holding the id that failed; for example, if tv_cancel is absent, the
    // four earlier lookups succeed and the exception names tv_cancel.
    missingId: {
      id = R.id.baseline;
      View baseline = ViewBindings.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.messageInputEt;
      EditText messageInputEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (messageInputEt == null) {
        break missingId;
      }

      id = R.id.messageInputLayout;
      FrameLayout messageInputLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.rv_avatar;
      RecyclerView rvAvatar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new FunChatMessageForwardConfirmLayoutBinding((ConstraintLayout) rootView, baseline,
          messageInputEt, messageInputLayout, rvAvatar, tvCancel, tvMessage, tvNickname, tvSend,
          tvTitle, verticalLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
