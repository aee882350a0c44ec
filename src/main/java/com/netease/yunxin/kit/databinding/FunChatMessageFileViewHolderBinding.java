/*
 * Binds the fun_chat_message_file_view_holder layout, a ConstraintLayout root whose children are
 * two TextViews, a FrameLayout, an ImageView, a Placeholder, a Material CircularProgressIndicator
 * and an AppCompatImageView. inflate creates the tree without attaching, optionally adds it to
 * parent, and hands the root to bind. bind searches the seven children in declaration order, stops
 * at the first null, and throws with that view's resource name. Only a run where all seven lookups
 * succeed reaches the private constructor, so every field of a built binding is set.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.netease.yunxin.kit.R;

public final class FunChatMessageFileViewHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting, so a root that is not a ConstraintLayout
   * throws ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView displayName;

  @NonNull public final TextView displaySize;

  @NonNull public final FrameLayout fileProgressFl;

  @NonNull public final ImageView fileTypeIv;

  /**
   * A ConstraintLayout Placeholder looked up by id place_holder. The forward pin binding uses the
   * same id name in its own layout.
   */
  @NonNull public final Placeholder placeHolder;

  /**
   * A Material CircularProgressIndicator. The cast in bind fails if the view under progress_bar is
   * a plain ProgressBar or another class.
   */
  @NonNull public final CircularProgressIndicator progressBar;

  /**
   * Typed as AppCompatImageView, not ImageView, so the layout must provide that class or a
   * subclass under progress_bar_inside_icon.
   */
  @NonNull public final AppCompatImageView progressBarInsideIcon;

  @NonNull
  public static FunChatMessageFileViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageFileViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind works on the layout root. The root is added to parent afterwards,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.fun_chat_message_file_view_holder, parent, false);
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

  private FunChatMessageFileViewHolderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView displayName,
      @NonNull TextView displaySize,
      @NonNull FrameLayout fileProgressFl,
      @NonNull ImageView fileTypeIv,
      @NonNull Placeholder placeHolder,
      @NonNull CircularProgressIndicator progressBar,
      @NonNull AppCompatImageView progressBarInsideIcon) {
    this.rootView = rootView;
    this.displayName = displayName;
    this.displaySize = displaySize;
    this.fileProgressFl = fileProgressFl;
    this.fileTypeIv = fileTypeIv;
    this.placeHolder = placeHolder;
    this.progressBar = progressBar;
    this.progressBarInsideIcon = progressBarInsideIcon;
  }

  @NonNull
  public static FunChatMessageFileViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the first missing view. For
    // example, an absent file_type_iv stops the search before place_holder, progress_bar and
    // progress_bar_inside_icon.
    missingId:
    {
      id = R.id.display_name;
      TextView displayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.display_size;
      TextView displaySize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (displaySize == null) {
        break missingId;
      }

      id = R.id.file_progress_fl;
      FrameLayout fileProgressFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fileProgressFl == null) {
        break missingId;
      }

      id = R.id.file_type_iv;
      ImageView fileTypeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIv == null) {
        break missingId;
      }

      id = R.id.place_holder;
      Placeholder placeHolder = (Placeholder) ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // If a view with this id exists but has another class, the cast throws ClassCastException
      // before the null check is reached.
      CircularProgressIndicator progressBar =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_inside_icon;
      AppCompatImageView progressBarInsideIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (progressBarInsideIcon == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. displayName and displaySize are both
      // TextViews, so swapping them would compile but show each value in the other view.
      return new FunChatMessageFileViewHolderBinding(
          (ConstraintLayout) rootView,
          displayName,
          displaySize,
          fileProgressFl,
          fileTypeIv,
          placeHolder,
          progressBar,
          progressBarInsideIcon);
    }
    // Resolves the last assigned id to its package:type/entry name, for example one ending in
    // id/progress_bar when only that indicator is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
