/*
 * View binding for the activity_brive_lin layout: a FrameLayout root holding nine required
 * children, including back and avatar images, nickname and score text, a notice marquee, a
 * progress bar, step and task lists, and an ad container. inflate builds the view tree and hands
 * it to bind. bind looks up each child by id and either returns one object whose fields are all
 * set or throws naming the first missing child. Callers can therefore use every field without null
 * checks.
 */
package com.b.w.mob.ui.brivelin.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import marquee.MarqueeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.brivelin.R;

public final class ActivityBriveLinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final MarqueeView flipperNotice;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSteps;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final FrameLayout adContainer;

  public ActivityBriveLinBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivAvatar, @NonNull TextView tvNickname, @NonNull MarqueeView flipperNotice, @NonNull TextView tvScore, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSteps, @NonNull RecyclerView rvTasks, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.flipperNotice = flipperNotice;
    this.tvScore = tvScore;
    this.progressBar = progressBar;
    this.rvSteps = rvSteps;
    this.rvTasks = rvTasks;
    this.adContainer = adContainer;
  }

  @NonNull
  public static ActivityBriveLinBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error after the labeled block can name
    // exactly the child that was not found.
    int id;
    // Each failed lookup breaks out of this block. The return inside it is reached only when all
    // nine lookups succeed, in the order written.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.flipperNotice;
      MarqueeView flipperNotice = ViewBindings.findChildViewById(rootView, id);
      if (flipperNotice == null) {
        break missingId;
      }
      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.rvSteps;
      RecyclerView rvSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvSteps == null) {
        break missingId;
      }
      id = R.id.rvTasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityBriveLinBinding((FrameLayout) rootView, ivBack, ivAvatar, tvNickname, flipperNotice, tvScore, progressBar, rvSteps, rvTasks, adContainer);
    }
    // getResourceName turns the failed id into its full resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static ActivityBriveLinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBriveLinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets that parent's layout params. Adding the view to
    // the parent is left to the addView below.
    View root = inflater.inflate(R.layout.activity_brive_lin, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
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
