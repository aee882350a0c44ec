/*
 * Binds the fun_chat_fragment layout, whose LinearLayout root must contain a FunChatView with id
 * chatView. inflate builds the tree without attaching, adds it to parent if asked, and passes the
 * root to bind, which looks the view up and either builds the binding or throws.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;
import com.netease.yunxin.kit.chatkit.ui.fun.view.FunChatView;

public final class FunChatFragmentBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final FunChatView chatView;

  @NonNull
  public static FunChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root itself rather than parent.
    // When attachToParent is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fun_chat_fragment, parent, false);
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

  private FunChatFragmentBinding(@NonNull LinearLayout rootView, @NonNull FunChatView chatView) {
    this.rootView = rootView;
    this.chatView = chatView;
  }

  @NonNull
  public static FunChatFragmentBinding bind(@NonNull View rootView) {
    int id;
    // One lookup guards this block. If chatView is absent, the break skips construction, and id
    // still holds R.id.chatView, which is turned into its resource name for the exception text.
    missingId:
    {
      id = R.id.chatView;
      FunChatView chatView = (FunChatView) ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      // The cast throws ClassCastException instead if the layout root is not a LinearLayout.
      return new FunChatFragmentBinding((LinearLayout) rootView, chatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
