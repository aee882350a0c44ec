/*
 * Inflates the fragment_im layout and exposes five descendant views of its LinearLayout root: two
 * LinearLayouts, a ConversationView and two TextViews. inflate() only creates the tree and
 * optionally attaches it to a parent, then calls bind(). bind() checks the ids in field order and
 * returns a holder once all are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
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
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;

/**
 * A view binding class for fragment im.
 */
public final class FragmentImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ConversationView conversationView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView errorTv;

  private FragmentImBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull ConversationView conversationView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTv, @NonNull TextView errorTv) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.conversationView = conversationView;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.errorTv = errorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. A non-null parent still
    // supplies layout params, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bodyLayout, conversationView, emptyLayout, empty_tv, errorTv, and
    // the first failure stops the rest. For example, if only errorTv is absent, four lookups
    // succeed and the message names errorTv.
    missingId: {
      id = R.id.bodyLayout;
      LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }
      id = R.id.conversationView;
      ConversationView conversationView =
          (ConversationView) ViewBindings.findChildViewById(rootView, id);
      if (conversationView == null) {
        break missingId;
      }
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The ids mix styles. The field emptyTv is bound from empty_tv, while the other fields use
      // camelCase ids matching their names.
      id = R.id.empty_tv;
      TextView emptyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }
      id = R.id.errorTv;
      TextView errorTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }
      // The root is cast only after every child is found. A root that is not a LinearLayout throws
      // ClassCastException. A child with a matching id but a different view type fails at its own
      // cast above.
      return new FragmentImBinding((LinearLayout) rootView, bodyLayout, conversationView,
          emptyLayout, emptyTv, errorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
