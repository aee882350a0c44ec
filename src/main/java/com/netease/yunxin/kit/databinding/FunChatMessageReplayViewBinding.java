/*
 * Wraps a layout whose root is itself the only bound view, a TextView, so getRoot and tvReply
 * return the same object.
 */
package com.netease.yunxin.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;

public final class FunChatMessageReplayViewBinding implements ViewBinding {
  @NonNull private final TextView rootView;

  @NonNull public final TextView tvReply;

  @NonNull
  public static FunChatMessageReplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageReplayViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fun_chat_message_replay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  private FunChatMessageReplayViewBinding(@NonNull TextView rootView, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.tvReply = tvReply;
  }

  @NonNull
  public static FunChatMessageReplayViewBinding bind(@NonNull View rootView) {
    // With no child lookup, this check is what rejects a null root; casting null would otherwise
    // succeed and store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the reply view; a root that is not a TextView throws ClassCastException
    // here.
    TextView tvReply = (TextView) rootView;

    return new FunChatMessageReplayViewBinding((TextView) rootView, tvReply);
  }
}
