/*
 * Wraps the activity_music_timer layout, whose root is a FrameLayout and which has no child views
 * that the code looks up. Both inflate overloads inflate the layout without attaching it, add the
 * root to the parent only when asked, and pass it to bind. bind only casts the root, and getRoot
 * returns that same FrameLayout.
 */
package com.b.w.mob.ui.musictimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.b.w.mob.ui.musictimer.R;

public final class ActivityMusicTimerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityMusicTimerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityMusicTimerBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the view passed in is not a FrameLayout.
    return new ActivityMusicTimerBinding((FrameLayout) rootView);
  }

  @NonNull
  public static ActivityMusicTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_music_timer, parent, false);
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
