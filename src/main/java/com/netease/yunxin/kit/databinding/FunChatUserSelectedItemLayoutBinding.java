/*
 * Binds the selected-user item layout, a LinearLayout root holding an avatar and a nickname view,
 * to typed fields. inflate loads R.layout.fun_chat_user_selected_item_layout and hands its root to
 * bind, which finds both children and builds the binding only if both exist.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class FunChatUserSelectedItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ContactAvatarView avatar;

  public final TextView nickname;

  private FunChatUserSelectedItemLayoutBinding(LinearLayout rootView,
      ContactAvatarView avatar, TextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FunChatUserSelectedItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FunChatUserSelectedItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root; attaching happens separately
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fun_chat_user_selected_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FunChatUserSelectedItemLayoutBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.avatar;
      ContactAvatarView avatar = (ContactAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // Reached only when avatar and nickname were both found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FunChatUserSelectedItemLayoutBinding((LinearLayout) rootView, avatar, nickname);
    }
    // If avatar is missing, nickname is never searched and the message names R.id.avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
