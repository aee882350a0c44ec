/*
 * Inflates the search result row layout and gives typed access to its avatar, message, name and
 * time views under a ConstraintLayout root. inflate produces the view and passes it to bind; bind
 * finds the four children in order and constructs the binding only when all of them exist,
 * otherwise it throws naming the missing one.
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
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class FunChatSearchViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public static FunChatSearchViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatSearchViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached by the inflater; with attachToParent true it is added to parent
    // here, which then must not be null.
    View root = inflater.inflate(R.layout.fun_chat_search_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FunChatSearchViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactAvatarView avatarView, @NonNull TextView messageTv, @NonNull TextView nameTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static FunChatSearchViewHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Order is avatarView, messageTv, nameTv, timeTv; each step overwrites id before searching
      // so the exception refers to the view that failed.
      id = R.id.avatarView;
      // A view under this ID that is not a ContactAvatarView makes this cast throw
      // ClassCastException instead of the missing-view error.
      @NonNull ContactAvatarView avatarView = (ContactAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.messageTv;
      @NonNull TextView messageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      @NonNull TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      @NonNull TextView timeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new FunChatSearchViewHolderBinding((ConstraintLayout) rootView, avatarView, messageTv,
          nameTv, timeTv);
    }
    // Reached only by a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
