/*
 * Binds a notice list item: a LinearLayout root containing a background image, a title, a
 * description and an inner container. bind looks the four children up in the order bg_image, desc,
 * ll_container, title and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first absent id. Both inflate entry points end in bind on the
 * freshly inflated root.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;

public final class HolderNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView desc;

  /**
   * A descendant found by id, so it is never the root LinearLayout itself.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView title;

  private HolderNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImage,
      @NonNull TextView desc, @NonNull LinearLayout llContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.desc = desc;
    this.llContainer = llContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets a non-null parent supply layout
    // params while keeping the item root as the return value.
    View root = inflater.inflate(R.layout.holder_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If desc and title are both missing, the exception names desc, since id is set before each
    // lookup and the block exits at the first null.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all four
      // children were found.
      return new HolderNoticeBinding((LinearLayout) rootView, bgImage, desc, llContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
