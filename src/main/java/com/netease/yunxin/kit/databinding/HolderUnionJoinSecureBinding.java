/*
 * Binds a list item with a ConstraintLayout root holding a title, content text and three
 * DrawableTextView controls. Either inflate entry point inflates the layout, attaches the root to
 * the parent only on request, and passes it to bind. bind resolves the five children in the order
 * tv_agree, tv_chakan, tv_content, tv_refuse, tv_title and throws a NullPointerException with the
 * name of the first absent one. When all are present it wraps them together with the cast root.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;
import com.daldevel.yangyang.widget.DrawableTextView;

public final class HolderUnionJoinSecureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup's type is inferred from this field's type, so a view with this id of another class
   * makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final DrawableTextView tvAgree;

  @NonNull
  public final DrawableTextView tvChakan;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final DrawableTextView tvRefuse;

  @NonNull
  public final TextView tvTitle;

  private HolderUnionJoinSecureBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView tvAgree, @NonNull DrawableTextView tvChakan,
      @NonNull TextView tvContent, @NonNull DrawableTextView tvRefuse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvChakan = tvChakan;
    this.tvContent = tvContent;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderUnionJoinSecureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderUnionJoinSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the item root is returned; attaching happens below and
    // requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.holder_union_join_secure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderUnionJoinSecureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to the single throw below with id holding
    // the failing id; for example, if tv_refuse is absent, tv_agree, tv_chakan and tv_content have
    // already been found and the message names tv_refuse.
    missingId: {
      id = R.id.tv_agree;
      DrawableTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_chakan;
      DrawableTextView tvChakan = ViewBindings.findChildViewById(rootView, id);
      if (tvChakan == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      DrawableTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HolderUnionJoinSecureBinding((ConstraintLayout) rootView, tvAgree, tvChakan, tvContent, tvRefuse, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
