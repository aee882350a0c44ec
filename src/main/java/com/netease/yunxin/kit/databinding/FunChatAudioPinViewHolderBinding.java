/*
 * Inflates the fun_chat_audio_pin_view_holder layout and binds it into a holder with a
 * RelativeLayout root, an ImageView and a time TextView found by id. container is the root itself
 * rather than a child. inflate() creates the tree and calls bind(). bind() returns the holder or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;

/**
 * A view binding class for fun chat audio pin view holder.
 */
public final class FunChatAudioPinViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animation;

  /**
   * The same object as the view returned by getRoot(). bind() assigns it from rootView without any
   * lookup, so it can never be missing.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvTime;

  private FunChatAudioPinViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animation, @NonNull RelativeLayout container, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.animation = animation;
    this.container = container;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatAudioPinViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatAudioPinViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind(). When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fun_chat_audio_pin_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatAudioPinViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id on that view and jumps to the throw. If animation is absent,
    // tvTime is never searched and the message names animation.
    missingId: {
      id = R.id.animation;
      ImageView animation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      // This cast runs before tvTime is looked up. A root that is not a RelativeLayout therefore
      // throws ClassCastException even when tvTime is also missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast a second time, so rootView and container hold the same reference.
      return new FunChatAudioPinViewHolderBinding((RelativeLayout) rootView, animation, container,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
