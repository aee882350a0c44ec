/*
 * Binds a player view layout whose views are inflated straight into a caller's container, so the
 * container itself becomes the binding's root. inflate requires that container, attaches the
 * layout to it, and passes the container to bind. bind looks up seven views beneath it: a play
 * image, a progress indicator, a progress action image, a group, two time texts and a surface. It
 * throws on the first view that is absent.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.netease.yunxin.kit.R;

public final class ChatSimplePlayerViewBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the caller supplies, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final LinearProgressIndicator videoProgress;

  @NonNull
  public final ImageView videoProgressAction;

  @NonNull
  public final Group videoProgressLayout;

  @NonNull
  public final TextView videoProgressTime;

  @NonNull
  public final TextView videoTotalTime;

  @NonNull
  public final SurfaceView videoView;

  private ChatSimplePlayerViewBinding(@NonNull View rootView, @NonNull ImageView videoPlay,
      @NonNull LinearProgressIndicator videoProgress, @NonNull ImageView videoProgressAction,
      @NonNull Group videoProgressLayout, @NonNull TextView videoProgressTime,
      @NonNull TextView videoTotalTime, @NonNull SurfaceView videoView) {
    this.rootView = rootView;
    this.videoPlay = videoPlay;
    this.videoProgress = videoProgress;
    this.videoProgressAction = videoProgressAction;
    this.videoProgressLayout = videoProgressLayout;
    this.videoProgressTime = videoProgressTime;
    this.videoTotalTime = videoTotalTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout can only be inflated into a parent here. The explicit check fails fast, before any
   * inflation, with a NullPointerException carrying the message parent.
   */
  @NonNull
  public static ChatSimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated views to parent.
    // bind is therefore run on parent and finds the views as its descendants.
    inflater.inflate(R.layout.chat_simple_player_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatSimplePlayerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_play;
      ImageView videoPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.video_progress;
      LinearProgressIndicator videoProgress =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.video_progress_action;
      ImageView videoProgressAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoProgressAction == null) {
        break missingId;
      }

      // If the group is absent, id holds R.id.video_progress_layout at the break, and the three
      // earlier lookups have already succeeded.
      id = R.id.video_progress_layout;
      Group videoProgressLayout = (Group) ViewBindings.findChildViewById(rootView, id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      id = R.id.video_progress_time;
      TextView videoProgressTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoProgressTime == null) {
        break missingId;
      }

      id = R.id.video_total_time;
      TextView videoTotalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTotalTime == null) {
        break missingId;
      }

      id = R.id.video_view;
      SurfaceView videoView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so bind accepts any View. A root with none of these
      // children fails at the first lookup, naming R.id.video_play.
      return new ChatSimplePlayerViewBinding(rootView, videoPlay, videoProgress, videoProgressAction,
          videoProgressLayout, videoProgressTime, videoTotalTime, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
