/*
 * Inflates the fragment_chat_contacts layout and binds its CusTabLayout and ViewPager2, found
 * under a LinearLayout root, into an immutable holder. inflate() creates the tree, optionally
 * attaches it, and hands the root to bind(). bind() either returns the holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;
import com.daldevel.yangyang.widget.CusTabLayout;

/**
 * A view binding class for fragment chat contacts.
 */
public final class FragmentChatContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentChatContactsBinding(@NonNull LinearLayout rootView,
      @NonNull CusTabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so the layout root itself is returned. parent only supplies
    // layout params, and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_chat_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatContactsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw below, with id still holding the missing
    // view. tab_layout is checked first, so if both views are absent the message names tab_layout
    // only.
    missingId: {
      id = R.id.tab_layout;
      CusTabLayout tabLayout = (CusTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }
      // The LinearLayout cast runs only after both lookups succeed. A root of another type throws
      // ClassCastException.
      return new FragmentChatContactsBinding((LinearLayout) rootView, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
