/*
 * Inflates the fragment_chat_list layout and binds its CusTabLayout and ViewPager2, under a
 * RelativeLayout root, into an immutable holder. inflate() builds the tree and defers to bind().
 * bind() looks both children up by id in order and throws a NullPointerException naming the first
 * one absent.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;
import com.daldevel.yangyang.widget.CusTabLayout;

/**
 * A view binding class for fragment chat list.
 */
public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CusTabLayout tabLayout;

  /**
   * Bound from R.id.view_page2, so layouts using view_pager2 will not satisfy this lookup.
   */
  @NonNull
  public final ViewPager2 viewPage2;

  private FragmentChatListBinding(@NonNull RelativeLayout rootView,
      @NonNull CusTabLayout tabLayout, @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent because attachToRoot is false. Attaching
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception after this block names exactly the view that
    // was missing. If tab_layout is found and view_page2 is not, the message names view_page2.
    missingId: {
      id = R.id.tab_layout;
      CusTabLayout tabLayout = (CusTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.view_page2;
      ViewPager2 viewPage2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }
      // The RelativeLayout cast is reached only after both lookups succeed. A root of another
      // layout type throws ClassCastException, not the missing-view error.
      return new FragmentChatListBinding((RelativeLayout) rootView, tabLayout, viewPage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
