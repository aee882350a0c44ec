/*
 * Binds the record view layout to typed fields: a button frame, an icon view, a wave view and a
 * text view. inflate creates the layout, adds it to the parent only when asked, and hands the
 * layout's root to bind. bind checks the four views in the order they are declared and refuses to
 * build an instance if any is absent.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;

public final class ChatMessageRecordViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout recordButton;

  @NonNull
  public final View recordButtonIcon;

  @NonNull
  public final View recordButtonWave;

  @NonNull
  public final TextView recordPressedToSpeak;

  private ChatMessageRecordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout recordButton, @NonNull View recordButtonIcon,
      @NonNull View recordButtonWave, @NonNull TextView recordPressedToSpeak) {
    this.rootView = rootView;
    this.recordButton = recordButton;
    this.recordButtonIcon = recordButtonIcon;
    this.recordButtonWave = recordButtonWave;
    this.recordPressedToSpeak = recordPressedToSpeak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no parent to size its layout parameters against.
   */
  @NonNull
  public static ChatMessageRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from returning the parent, so bind gets the layout
    // root. Adding the root afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_message_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageRecordViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.record_button;
      FrameLayout recordButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      // The icon and the wave are bound as plain View, so these two checks pass for any view type
      // found under the ID.
      id = R.id.record_button_icon;
      View recordButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordButtonIcon == null) {
        break missingId;
      }

      id = R.id.record_button_wave;
      View recordButtonWave = ViewBindings.findChildViewById(rootView, id);
      if (recordButtonWave == null) {
        break missingId;
      }

      id = R.id.record_pressed_to_speak;
      TextView recordPressedToSpeak = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordPressedToSpeak == null) {
        break missingId;
      }

      return new ChatMessageRecordViewBinding((ConstraintLayout) rootView, recordButton,
          recordButtonIcon, recordButtonWave, recordPressedToSpeak);
    }
    // id was set just before the failed lookup; for example, it is R.id.record_button_wave when
    // only the wave is absent. getResourceName turns it into the readable name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
