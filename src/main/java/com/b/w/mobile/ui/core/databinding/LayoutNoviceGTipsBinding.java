/*
 * Binds layout_novice_g_tips: a FrameLayout root, also exposed as tipsView, and a progress_bar
 * child. inflate builds the tree and hands the root to bind, which requires progress_bar among the
 * root's children and throws NullPointerException with MessageFormatter's text and the resource
 * name when it is missing.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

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

public final class LayoutNoviceGTipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /** The layout's root, which the G dialog pins to the window. */
  @NonNull
  public final FrameLayout tipsView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Takes no separate tipsView; the root is assigned to both rootView and tipsView, so the two
   * fields are always the same object.
   */
  public LayoutNoviceGTipsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.tipsView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoviceGTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoviceGTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_novice_g_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoviceGTipsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    missingId: {
      // Only progress_bar is looked up; tipsView needs no lookup since it comes from the root.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new LayoutNoviceGTipsBinding((FrameLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
