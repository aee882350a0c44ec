/*
 * Wraps the views of the fun_chat_forward_pin_view_holder layout in typed fields: one LinearLayout
 * root, two TextViews and a ConstraintLayout Placeholder. Both inflate overloads build the view
 * tree and pass its root to bind, and a caller that already has the tree can call bind directly.
 * bind finds each child by id and either builds the binding or throws. A binding is only
 * constructed once every lookup has returned a view.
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

public final class FunChatForwardPinViewHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so a root that is not a
   * LinearLayout throws ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView messageMultiTitle;

  @NonNull public final TextView messageText;

  @NonNull public final Placeholder placeHolder;

  @NonNull
  public static FunChatForwardPinViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatForwardPinViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, because an attaching inflate returns parent instead of
    // the layout root, and bind needs the root. When attachToParent is true the root is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fun_chat_forward_pin_view_holder, parent, false);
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

  private FunChatForwardPinViewHolderBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView messageMultiTitle,
      @NonNull TextView messageText,
      @NonNull Placeholder placeHolder) {
    this.rootView = rootView;
    this.messageMultiTitle = messageMultiTitle;
    this.messageText = messageText;
    this.placeHolder = placeHolder;
  }

  @NonNull
  public static FunChatForwardPinViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent id tried, so after a break it names the first missing view.
    // For example, an absent messageText leaves id at R.id.messageText, and placeHolder is never
    // searched.
    missingId:
    {
      id = R.id.messageMultiTitle;
      TextView messageMultiTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageMultiTitle == null) {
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

      return new FunChatForwardPinViewHolderBinding(
          (LinearLayout) rootView, messageMultiTitle, messageText, placeHolder);
    }
    // getResourceName gives a package:type/entry string, so the message ends in something like
    // id/place_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
