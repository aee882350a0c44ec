/*
 * Gives typed access to the title and content text views of the rich text message layout, rooted
 * at a LinearLayout. Both inflate overloads end in bind, and bind also works on a root built
 * elsewhere, provided it holds both ids; otherwise it throws naming the first one not found.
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

public final class FunChatMessageRichTextViewHolderBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView messageContent;

  @NonNull public final TextView messageTitle;

  @NonNull
  public static FunChatMessageRichTextViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageRichTextViewHolderBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fun_chat_message_rich_text_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private FunChatMessageRichTextViewHolderBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView messageContent,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
  }

  @NonNull
  public static FunChatMessageRichTextViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // messageContent is checked before messageTitle, so when both are missing the error reports
    // messageContent.
    missingId: {
      id = R.id.messageContent;
      TextView messageContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast throws ClassCastException otherwise.
      return new FunChatMessageRichTextViewHolderBinding((LinearLayout) rootView, messageContent,
          messageTitle);
    }
    // Converts the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
