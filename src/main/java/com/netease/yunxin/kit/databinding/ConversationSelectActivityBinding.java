/*
 * Inflates the conversation_select_activity layout and exposes three of its views as typed fields:
 * a BackTitleBar, a ConversationView and a subtitle TextView under a LinearLayout root. Both
 * inflate() overloads build the view tree and pass its root to bind(). bind() looks each child up
 * by id and either returns an immutable holder or throws a NullPointerException naming the first
 * view it could not find. Instances can only come from bind(), so every field is set once a holder
 * exists.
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
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;

/**
 * A view binding class for conversation select activity.
 */
public final class ConversationSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar conversationSelectorTitleBar;

  @NonNull
  public final ConversationView conversationSelectorView;

  @NonNull
  public final TextView conversationSubtitleTv;

  /**
   * Private so that every instance comes through bind(), which has already confirmed each view is
   * present.
   */
  private ConversationSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar conversationSelectorTitleBar,
      @NonNull ConversationView conversationSelectorView,
      @NonNull TextView conversationSubtitleTv) {
    this.rootView = rootView;
    this.conversationSelectorTitleBar = conversationSelectorTitleBar;
    this.conversationSelectorView = conversationSelectorView;
    this.conversationSubtitleTv = conversationSubtitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params, so the
    // root's layout_ attributes are not applied until some later addView supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root rather than the
    // parent, which bind() needs. A non-null parent still shapes the root's layout params.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.conversation_select_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing. For
    // example, if the title bar is found but conversation_selector_view is not, the message names
    // conversation_selector_view and the subtitle is never searched.
    missingId: {
      id = R.id.conversation_selector_title_bar;
      BackTitleBar conversationSelectorTitleBar =
          (BackTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (conversationSelectorTitleBar == null) {
        break missingId;
      }
      id = R.id.conversation_selector_view;
      ConversationView conversationSelectorView =
          (ConversationView) ViewBindings.findChildViewById(rootView, id);
      if (conversationSelectorView == null) {
        break missingId;
      }
      id = R.id.conversation_subtitle_tv;
      TextView conversationSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (conversationSubtitleTv == null) {
        break missingId;
      }
      // The root is cast only after all three children are found. A root that is not a
      // LinearLayout then fails with ClassCastException instead of the missing-view error.
      return new ConversationSelectActivityBinding((LinearLayout) rootView,
          conversationSelectorTitleBar, conversationSelectorView, conversationSubtitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
