/*
 * Binds the conversation fragment layout to typed fields for a LinearLayout root and five required
 * children: two LinearLayouts, a ConversationView and two TextViews. inflate loads
 * R.layout.fun_conversation_fragment, optionally attaches it, and hands the root to bind. bind
 * looks up each child in turn and builds the binding only when all five exist; otherwise it throws
 * with the missing id's name.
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
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;

public final class FunConversationFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout bodyLayout;

  /**
   * Must be a ConversationView in the layout; another view class under this id makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  public final ConversationView conversationView;

  public final LinearLayout emptyLayout;

  public final TextView emptyTv;

  public final TextView errorTv;

  private FunConversationFragmentBinding(LinearLayout rootView,
      LinearLayout bodyLayout, ConversationView conversationView,
      LinearLayout emptyLayout, TextView emptyTv, TextView errorTv) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.conversationView = conversationView;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.errorTv = errorTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FunConversationFragmentBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params from any container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  public static FunConversationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; attachToParent
    // true then adds it via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fun_conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FunConversationFragmentBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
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

      return new FunConversationFragmentBinding((LinearLayout) rootView, bodyLayout,
          conversationView, emptyLayout, emptyTv, errorTv);
    }
    // Ids mix naming styles (empty_tv beside emptyLayout), so the reported name is the layout's
    // id, for example empty_tv, not the field name emptyTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
