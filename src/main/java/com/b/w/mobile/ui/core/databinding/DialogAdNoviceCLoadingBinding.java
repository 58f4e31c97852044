/*
 * Maps the dialog_ad_novice_c_loading layout onto two fields, the FrameLayout root and its
 * ProgressBar. inflate creates the tree and delegates to bind. bind searches inside the root for
 * progress_bar and throws rather than build a binding with that field null.
 */
package com.b.w.mobile.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogAdNoviceCLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private DialogAdNoviceCLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdNoviceCLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false here, inflate returns the new FrameLayout itself, which bind
    // needs. A non-null parent still shapes its layout params, and addView below needs one.
    View root = inflater.inflate(R.layout.dialog_ad_novice_c_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdNoviceCLoadingBinding bind(@NonNull View rootView) {
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
    if (progressBar == null) {
      throw new NullPointerException(rootView.getResources().getResourceName(R.id.progress_bar));
    }
    return new DialogAdNoviceCLoadingBinding((FrameLayout) rootView, progressBar);
  }
}
