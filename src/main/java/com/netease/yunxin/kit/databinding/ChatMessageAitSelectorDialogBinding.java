/*
 * Binds the views of the selector dialog layout to typed fields. Both inflate methods end in bind,
 * and bind can also take a root that was inflated elsewhere. bind finds the arrow icon and then
 * the contact list beneath the root, and throws if either is absent, so every constructed instance
 * holds non-null views.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

public final class ChatMessageAitSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final AppCompatImageView contactArrowIcon;

  @NonNull
  public final RecyclerView contactList;

  private ChatMessageAitSelectorDialogBinding(@NonNull RoundFrameLayout rootView,
      @NonNull AppCompatImageView contactArrowIcon, @NonNull RecyclerView contactList) {
    this.rootView = rootView;
    this.contactArrowIcon = contactArrowIcon;
    this.contactList = contactList;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageAitSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false and then added by hand. This way the root gets
   * layout parameters from parent, while bind still receives the layout's own root. An
   * attachToParent of true with a null parent throws at addView.
   */
  @NonNull
  public static ChatMessageAitSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_ait_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageAitSelectorDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first absent view. For
    // example, it is R.id.contact_list when only the list is absent.
    missingId: {
      id = R.id.contact_arrow_icon;
      AppCompatImageView contactArrowIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (contactArrowIcon == null) {
        break missingId;
      }

      id = R.id.contact_list;
      RecyclerView contactList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      // A root that is not a RoundFrameLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new ChatMessageAitSelectorDialogBinding((RoundFrameLayout) rootView, contactArrowIcon,
          contactList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
