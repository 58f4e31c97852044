/*
 * Binds the activity_music_timer_detail layout, a ConstraintLayout holding a cover image, a play
 * button, a progress bar, a TitleBar and a title text. The inflate overloads inflate the layout,
 * optionally add it to the parent, and hand the root to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when all five are found. It turns the first id with no
 * view into its resource name and throws that in a NullPointerException.
 */
package com.b.w.mob.ui.musictimer.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.musictimer.R;
import com.b.w.mobile.ui.core.view.TitleBar;

public final class ActivityMusicTimerDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleText;

  public ActivityMusicTimerDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage, @NonNull ImageView playButton, @NonNull ProgressBar progressBar, @NonNull TitleBar titleBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityMusicTimerDetailBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // The block ends in a return, so the only way out of it is a break, which skips the
    // constructor and goes straight to the error path below.
    missingId: {
      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityMusicTimerDetailBinding((ConstraintLayout) rootView, coverImage, playButton, progressBar, titleBar, titleText);
    }
    // For example, if playButton is absent, id still holds R.id.playButton, so the message ends in
    // that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static ActivityMusicTimerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicTimerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_music_timer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
