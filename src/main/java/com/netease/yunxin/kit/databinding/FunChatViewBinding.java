/*
 * Binds the main chat screen layout, a LinearLayout root with 24 required children, to typed
 * public fields. inflate loads R.layout.fun_chat_view, attaches it to the parent only on request,
 * and passes the root to bind. bind looks up every child by id in a fixed sequence and stops at
 * the first one absent; otherwise it passes all of them with the root to the private constructor.
 * Callers therefore get either a binding whose fields are all non-null or a NullPointerException
 * naming the missing id, never a partial binding. The fields are final, so a binding refers to one
 * inflated view tree for its lifetime.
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
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;
import com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class FunChatViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  private final LinearLayout rootView;

  public final FrameLayout bodyBottomLayout;

  public final FrameLayout bodyLayout;

  public final FrameLayout bodyTopLayout;

  public final FrameLayout bottomLayout;

  /**
   * Typed as the custom MessageBottomLayout, so the view with this id must be that class or a
   * subclass; otherwise bind fails with ClassCastException rather than the missing-view error.
   */
  public final MessageBottomLayout chatBottomInputLayout;

  public final ImageView chatMsgMultiDeleteIv;

  public final LinearLayout chatMsgMultiDeleteLayout;

  public final ImageView chatMsgMultiForwardIv;

  public final LinearLayout chatMsgMultiForwardLayout;

  public final FrameLayout chatMsgMultiSelectLayout;

  public final ImageView chatMsgSingleForwardIv;

  public final LinearLayout chatMsgSingleForwardLayout;

  public final EditText chatRichContentEt;

  public final FrameLayout chatRichLayout;

  public final ImageView chatRichSend;

  public final FrameLayout chatRichSendLayout;

  public final ImageView chatRichSwitch;

  public final FrameLayout chatRichSwitchLayout;

  public final EditText chatRichTitleEt;

  public final TextView inputTip;

  /**
   * As with chatBottomInputLayout, the view carrying this id must be a ChatMessageListView, and
   * titleBar's view must likewise be a BackTitleBar.
   */
  public final ChatMessageListView messageView;

  public final TextView notificationTextView;

  public final BackTitleBar titleBar;

  public final FrameLayout titleLayout;

  /**
   * Private, so instances come only from bind, which passes only views it actually found;
   * parameters follow the same order as the fields.
   */
  private FunChatViewBinding(LinearLayout rootView,
      FrameLayout bodyBottomLayout, FrameLayout bodyLayout,
      FrameLayout bodyTopLayout, FrameLayout bottomLayout,
      MessageBottomLayout chatBottomInputLayout, ImageView chatMsgMultiDeleteIv,
      LinearLayout chatMsgMultiDeleteLayout, ImageView chatMsgMultiForwardIv,
      LinearLayout chatMsgMultiForwardLayout,
      FrameLayout chatMsgMultiSelectLayout, ImageView chatMsgSingleForwardIv,
      LinearLayout chatMsgSingleForwardLayout, EditText chatRichContentEt,
      FrameLayout chatRichLayout, ImageView chatRichSend,
      FrameLayout chatRichSendLayout, ImageView chatRichSwitch,
      FrameLayout chatRichSwitchLayout, EditText chatRichTitleEt,
      TextView inputTip, ChatMessageListView messageView,
      TextView notificationTextView, BackTitleBar titleBar,
      FrameLayout titleLayout) {
    this.rootView = rootView;
    this.bodyBottomLayout = bodyBottomLayout;
    this.bodyLayout = bodyLayout;
    this.bodyTopLayout = bodyTopLayout;
    this.bottomLayout = bottomLayout;
    this.chatBottomInputLayout = chatBottomInputLayout;
    this.chatMsgMultiDeleteIv = chatMsgMultiDeleteIv;
    this.chatMsgMultiDeleteLayout = chatMsgMultiDeleteLayout;
    this.chatMsgMultiForwardIv = chatMsgMultiForwardIv;
    this.chatMsgMultiForwardLayout = chatMsgMultiForwardLayout;
    this.chatMsgMultiSelectLayout = chatMsgMultiSelectLayout;
    this.chatMsgSingleForwardIv = chatMsgSingleForwardIv;
    this.chatMsgSingleForwardLayout = chatMsgSingleForwardLayout;
    this.chatRichContentEt = chatRichContentEt;
    this.chatRichLayout = chatRichLayout;
    this.chatRichSend = chatRichSend;
    this.chatRichSendLayout = chatRichSendLayout;
    this.chatRichSwitch = chatRichSwitch;
    this.chatRichSwitchLayout = chatRichSwitchLayout;
    this.chatRichTitleEt = chatRichTitleEt;
    this.inputTip = inputTip;
    this.messageView = messageView;
    this.notificationTextView = notificationTextView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; without one, the root's layout attributes are not turned into
   * layout params and nothing is attached.
   */
  public static FunChatViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FunChatViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because with true LayoutInflater would
    // return the parent instead of the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fun_chat_view, parent, false);
    // Precondition: parent is non-null whenever attachToParent is true, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FunChatViewBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Each lookup assigns id before searching, so when break leaves the block, id names the failed
    // lookup; the return inside the block is the only exit that skips the throw.
    missingId: {
      id = R.id.bodyBottomLayout;
      FrameLayout bodyBottomLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyBottomLayout == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      FrameLayout bodyLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.bodyTopLayout;
      FrameLayout bodyTopLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyTopLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.chatBottomInputLayout;
      MessageBottomLayout chatBottomInputLayout =
          (MessageBottomLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatBottomInputLayout == null) {
        break missingId;
      }

      // Checks run strictly in this order, so with both chatMsgMultiDeleteIv and inputTip absent,
      // only chatMsgMultiDeleteIv is reported; the next missing view surfaces only on a later run.
      id = R.id.chatMsgMultiDeleteIv;
      ImageView chatMsgMultiDeleteIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiDeleteIv == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiDeleteLayout;
      LinearLayout chatMsgMultiDeleteLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiDeleteLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiForwardIv;
      ImageView chatMsgMultiForwardIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiForwardIv == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiForwardLayout;
      LinearLayout chatMsgMultiForwardLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiForwardLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiSelectLayout;
      FrameLayout chatMsgMultiSelectLayout =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiSelectLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgSingleForwardIv;
      ImageView chatMsgSingleForwardIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatMsgSingleForwardIv == null) {
        break missingId;
      }

      id = R.id.chatMsgSingleForwardLayout;
      LinearLayout chatMsgSingleForwardLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatMsgSingleForwardLayout == null) {
        break missingId;
      }

      id = R.id.chatRichContentEt;
      EditText chatRichContentEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (chatRichContentEt == null) {
        break missingId;
      }

      id = R.id.chatRichLayout;
      FrameLayout chatRichLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatRichLayout == null) {
        break missingId;
      }

      id = R.id.chatRichSend;
      ImageView chatRichSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRichSend == null) {
        break missingId;
      }

      id = R.id.chatRichSendLayout;
      FrameLayout chatRichSendLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatRichSendLayout == null) {
        break missingId;
      }

      id = R.id.chatRichSwitch;
      ImageView chatRichSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRichSwitch == null) {
        break missingId;
      }

      id = R.id.chatRichSwitchLayout;
      FrameLayout chatRichSwitchLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatRichSwitchLayout == null) {
        break missingId;
      }

      id = R.id.chatRichTitleEt;
      EditText chatRichTitleEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (chatRichTitleEt == null) {
        break missingId;
      }

      id = R.id.inputTip;
      TextView inputTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputTip == null) {
        break missingId;
      }

      id = R.id.messageView;
      ChatMessageListView messageView =
          (ChatMessageListView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.notificationTextView;
      TextView notificationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BackTitleBar titleBar = (BackTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed; the root cast throws ClassCastException if the
      // bound view is not a LinearLayout. Argument order must match the constructor's parameters,
      // since many share a type and a swap would compile but put views in the wrong fields.
      return new FunChatViewBinding((LinearLayout) rootView, bodyBottomLayout, bodyLayout,
          bodyTopLayout, bottomLayout, chatBottomInputLayout, chatMsgMultiDeleteIv,
          chatMsgMultiDeleteLayout, chatMsgMultiForwardIv, chatMsgMultiForwardLayout,
          chatMsgMultiSelectLayout, chatMsgSingleForwardIv, chatMsgSingleForwardLayout,
          chatRichContentEt, chatRichLayout, chatRichSend, chatRichSendLayout, chatRichSwitch,
          chatRichSwitchLayout, chatRichTitleEt, inputTip, messageView, notificationTextView,
          titleBar, titleLayout);
    }
    // Turns the numeric id into its full resource name, so a missing titleLayout is reported by
    // the entry name titleLayout rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returned as null, so any caller of bind or
    // inflate must be ready for it when the layout may lack a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
