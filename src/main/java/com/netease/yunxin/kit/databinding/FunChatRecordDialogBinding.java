/*
 * Inflates the record dialog layout and holds its seven required child views next to the
 * ConstraintLayout root. The class implements a_2, and getRoot implements the method that
 * interface declares. Both inflate overloads finish in bind, which fetches each child through
 * j_2.S0 in field order and throws when one comes back null. bottomLayout and recordBg are kept as
 * plain View, so callers get no narrower type for them.
 */
package com.netease.yunxin.kit.databinding;

import annotation.loader.j_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import c1.a_2;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.yunxin.kit.R;

public final class FunChatRecordDialogBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLayout;

  @NonNull
  public final TextView cancelTipsView;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final View recordBg;

  @NonNull
  public final LottieAnimationView recordLottieView;

  @NonNull
  public final TextView recordingMaxTimeTv;

  @NonNull
  public final TextView sendTipsView;

  @NonNull
  public static FunChatRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below does, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fun_chat_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FunChatRecordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLayout, @NonNull TextView cancelTipsView, @NonNull ImageView cancelView,
      @NonNull View recordBg, @NonNull LottieAnimationView recordLottieView,
      @NonNull TextView recordingMaxTimeTv, @NonNull TextView sendTipsView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelTipsView = cancelTipsView;
    this.cancelView = cancelView;
    this.recordBg = recordBg;
    this.recordLottieView = recordLottieView;
    this.recordingMaxTimeTv = recordingMaxTimeTv;
    this.sendTipsView = sendTipsView;
  }

  @NonNull
  public static FunChatRecordDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Seven lookups run in field order from bottomLayout to sendTipsView; the first null one
    // leaves its ID in id and ends the block.
    missingId: {
      id = R.id.bottomLayout;
      // bottomLayout is taken as returned, with no cast, since the field type is View.
      @NonNull View bottomLayout = j_2.S0(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancelTipsView;
      // These casts throw ClassCastException if the view under the ID has another type, before the
      // null check runs.
      @NonNull TextView cancelTipsView = (TextView) j_2.S0(rootView, id);
      if (cancelTipsView == null) {
        break missingId;
      }

      id = R.id.cancelView;
      @NonNull ImageView cancelView = (ImageView) j_2.S0(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.recordBg;
      @NonNull View recordBg = j_2.S0(rootView, id);
      if (recordBg == null) {
        break missingId;
      }

      id = R.id.recordLottieView;
      @NonNull LottieAnimationView recordLottieView = (LottieAnimationView) j_2.S0(rootView, id);
      if (recordLottieView == null) {
        break missingId;
      }

      id = R.id.recordingMaxTimeTv;
      @NonNull TextView recordingMaxTimeTv = (TextView) j_2.S0(rootView, id);
      if (recordingMaxTimeTv == null) {
        break missingId;
      }

      id = R.id.sendTipsView;
      @NonNull TextView sendTipsView = (TextView) j_2.S0(rootView, id);
      if (sendTipsView == null) {
        break missingId;
      }

      // All seven children were found non-null by now; the root cast needs a ConstraintLayout at
      // the top of the layout.
      return new FunChatRecordDialogBinding((ConstraintLayout) rootView, bottomLayout, cancelTipsView,
          cancelView, recordBg, recordLottieView, recordingMaxTimeTv, sendTipsView);
    }
    // Example: if only recordLottieView is absent, the first four lookups pass, id is
    // R.id.recordLottieView, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
