/*
 * Binds the fun_chat_message_bottom_view layout, a ConstraintLayout tree with an actions
 * ViewPager2, a send TextView, two EditTexts, three RadioButtons, an EmojiPickerView, two
 * RoundFrameLayouts and several FrameLayouts, to twenty-two public fields. inflate builds the tree
 * without attaching, adds it to parent if asked, and hands the root to bind. bind looks up
 * twenty-one views by id in the order the fields are declared, and the remaining field is the root
 * itself. The private constructor runs only after every lookup succeeded.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

public final class FunChatMessageBottomViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. chatMessageInputRoot points at this same ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ViewPager2 actionsPanelVp;

  @NonNull public final TextView buttonSendMessage;

  /**
   * A Group from the ConstraintLayout library, a helper view that acts on the views it references.
   * It is still found by id like any other child and must be present.
   */
  @NonNull public final Group chatMessageEditInput;

  /**
   * Not searched for: bind casts the root into this field, so it and getRoot() are one object.
   */
  @NonNull public final ConstraintLayout chatMessageInputRoot;

  @NonNull public final ImageView chatMsgInputSwitch;

  @NonNull public final FrameLayout chatMsgInputSwitchLayout;

  /**
   * One of two required EditTexts, the other being inputEt. A layout lacking either id fails bind.
   */
  @NonNull public final EditText chatRichEt;

  @NonNull public final EmojiPickerView emojiPickerView;

  /**
   * inputAudioRb, inputEmojiRb and inputMoreRb are all RadioButtons and are each looked up
   * separately. Any one of them missing aborts the whole bind.
   */
  @NonNull public final RadioButton inputAudioRb;

  @NonNull public final TextView inputAudioTv;

  @NonNull public final LinearLayout inputBarLayout;

  @NonNull public final RadioButton inputEmojiRb;

  @NonNull public final EditText inputEt;

  /**
   * A RoundFrameLayout from the common UI widgets package. The cast in bind needs the view under
   * inputLayout to be that class or a subclass.
   */
  @NonNull public final RoundFrameLayout inputLayout;

  @NonNull public final FrameLayout inputLeftLayout;

  @NonNull public final FrameLayout inputMoreLayout;

  @NonNull public final RadioButton inputMoreRb;

  @NonNull public final TextView inputMuteTv;

  @NonNull public final FrameLayout inputRightLayout;

  @NonNull public final ImageView replyCloseIv;

  @NonNull public final TextView replyContentTv;

  @NonNull public final RoundFrameLayout replyLayout;

  @NonNull
  public static FunChatMessageBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageBottomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, so bind always receives the layout root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fun_chat_message_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FunChatMessageBottomViewBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 actionsPanelVp,
      @NonNull TextView buttonSendMessage,
      @NonNull Group chatMessageEditInput,
      @NonNull ConstraintLayout chatMessageInputRoot,
      @NonNull ImageView chatMsgInputSwitch,
      @NonNull FrameLayout chatMsgInputSwitchLayout,
      @NonNull EditText chatRichEt,
      @NonNull EmojiPickerView emojiPickerView,
      @NonNull RadioButton inputAudioRb,
      @NonNull TextView inputAudioTv,
      @NonNull LinearLayout inputBarLayout,
      @NonNull RadioButton inputEmojiRb,
      @NonNull EditText inputEt,
      @NonNull RoundFrameLayout inputLayout,
      @NonNull FrameLayout inputLeftLayout,
      @NonNull FrameLayout inputMoreLayout,
      @NonNull RadioButton inputMoreRb,
      @NonNull TextView inputMuteTv,
      @NonNull FrameLayout inputRightLayout,
      @NonNull ImageView replyCloseIv,
      @NonNull TextView replyContentTv,
      @NonNull RoundFrameLayout replyLayout) {
    this.rootView = rootView;
    this.actionsPanelVp = actionsPanelVp;
    this.buttonSendMessage = buttonSendMessage;
    this.chatMessageEditInput = chatMessageEditInput;
    this.chatMessageInputRoot = chatMessageInputRoot;
    this.chatMsgInputSwitch = chatMsgInputSwitch;
    this.chatMsgInputSwitchLayout = chatMsgInputSwitchLayout;
    this.chatRichEt = chatRichEt;
    this.emojiPickerView = emojiPickerView;
    this.inputAudioRb = inputAudioRb;
    this.inputAudioTv = inputAudioTv;
    this.inputBarLayout = inputBarLayout;
    this.inputEmojiRb = inputEmojiRb;
    this.inputEt = inputEt;
    this.inputLayout = inputLayout;
    this.inputLeftLayout = inputLeftLayout;
    this.inputMoreLayout = inputMoreLayout;
    this.inputMoreRb = inputMoreRb;
    this.inputMuteTv = inputMuteTv;
    this.inputRightLayout = inputRightLayout;
    this.replyCloseIv = replyCloseIv;
    this.replyContentTv = replyContentTv;
    this.replyLayout = replyLayout;
  }

  @NonNull
  public static FunChatMessageBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out on null, so the code after the block always
    // reports the first absent view. For example, if inputMoreLayout is missing, id stays at
    // R.id.inputMoreLayout and inputMoreRb onward are never searched.
    missingId:
    {
      id = R.id.actionsPanelVp;
      // Each cast assumes the view under that id has the declared class. A wrong class throws
      // ClassCastException here rather than the missing-view error.
      ViewPager2 actionsPanelVp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (actionsPanelVp == null) {
        break missingId;
      }

      id = R.id.buttonSendMessage;
      TextView buttonSendMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      id = R.id.chat_message_edit_input;
      Group chatMessageEditInput = (Group) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditInput == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. id keeps
      // R.id.chat_message_edit_input until the next assignment overwrites it.
      ConstraintLayout chatMessageInputRoot = (ConstraintLayout) rootView;

      id = R.id.chatMsgInputSwitch;
      ImageView chatMsgInputSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatMsgInputSwitch == null) {
        break missingId;
      }

      id = R.id.chatMsgInputSwitchLayout;
      FrameLayout chatMsgInputSwitchLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatMsgInputSwitchLayout == null) {
        break missingId;
      }

      id = R.id.chatRichEt;
      EditText chatRichEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (chatRichEt == null) {
        break missingId;
      }

      id = R.id.emojiPickerView;
      // EmojiPickerView is a custom view from the chat UI package, so the layout must declare that
      // class or a subclass under this id.
      EmojiPickerView emojiPickerView = (EmojiPickerView) ViewBindings.findChildViewById(rootView, id);
      if (emojiPickerView == null) {
        break missingId;
      }

      id = R.id.inputAudioRb;
      RadioButton inputAudioRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (inputAudioRb == null) {
        break missingId;
      }

      id = R.id.inputAudioTv;
      TextView inputAudioTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputAudioTv == null) {
        break missingId;
      }

      id = R.id.inputBarLayout;
      LinearLayout inputBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputBarLayout == null) {
        break missingId;
      }

      id = R.id.inputEmojiRb;
      RadioButton inputEmojiRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (inputEmojiRb == null) {
        break missingId;
      }

      id = R.id.inputEt;
      EditText inputEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      RoundFrameLayout inputLayout = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputLeftLayout;
      FrameLayout inputLeftLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLeftLayout == null) {
        break missingId;
      }

      id = R.id.inputMoreLayout;
      FrameLayout inputMoreLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputMoreLayout == null) {
        break missingId;
      }

      id = R.id.inputMoreRb;
      RadioButton inputMoreRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (inputMoreRb == null) {
        break missingId;
      }

      id = R.id.inputMuteTv;
      TextView inputMuteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputMuteTv == null) {
        break missingId;
      }

      id = R.id.inputRightLayout;
      FrameLayout inputRightLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputRightLayout == null) {
        break missingId;
      }

      id = R.id.replyCloseIv;
      ImageView replyCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (replyCloseIv == null) {
        break missingId;
      }

      id = R.id.replyContentTv;
      TextView replyContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      // The last lookup. Once it succeeds, all twenty-one searched views are non-null.
      RoundFrameLayout replyLayout = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Neighbours share a type in
      // places, such as inputLeftLayout and inputMoreLayout, both FrameLayouts, so a swap would
      // still compile but bind the wrong views.
      return new FunChatMessageBottomViewBinding(
          (ConstraintLayout) rootView,
          actionsPanelVp,
          buttonSendMessage,
          chatMessageEditInput,
          chatMessageInputRoot,
          chatMsgInputSwitch,
          chatMsgInputSwitchLayout,
          chatRichEt,
          emojiPickerView,
          inputAudioRb,
          inputAudioTv,
          inputBarLayout,
          inputEmojiRb,
          inputEt,
          inputLayout,
          inputLeftLayout,
          inputMoreLayout,
          inputMoreRb,
          inputMuteTv,
          inputRightLayout,
          replyCloseIv,
          replyContentTv,
          replyLayout);
    }
    // The message ends in the resource name of the first missing id, such as id/replyLayout when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
