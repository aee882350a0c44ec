/*
 * Binds the conversation activity layout, whose LinearLayout root must contain one FrameLayout
 * with id conversation_container. inflate loads R.layout.fun_conversation_activity, and bind
 * builds the binding only when that container is found.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;

public final class FunConversationActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The only child field; it is non-null in any built binding, because bind throws when the lookup
   * returns null.
   */
  public final FrameLayout conversationContainer;

  private FunConversationActivityBinding(LinearLayout rootView,
      FrameLayout conversationContainer) {
    this.rootView = rootView;
    this.conversationContainer = conversationContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FunConversationActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FunConversationActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent; addView
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fun_conversation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FunConversationActivityBinding bind(View rootView) {
    // Looks up the required child; if missing, reports its resource name.
    int id;
    // With a single lookup, the throw below can only ever name conversation_container.
    missingId: {
      id = R.id.conversation_container;
      FrameLayout conversationContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (conversationContainer == null) {
        break missingId;
      }

      return new FunConversationActivityBinding((LinearLayout) rootView, conversationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
