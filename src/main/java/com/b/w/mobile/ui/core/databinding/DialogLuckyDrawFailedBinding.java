/*
 * Binds the dialog_lucky_draw_failed layout: a burst image, an inner body LinearLayout,
 * finish-count and denominator texts, a framework ProgressBar, a retry text and a close image, all
 * under a LinearLayout root. inflate creates the tree and calls bind. bind resolves the seven
 * children by id in order and throws on the first missing one, naming it. Each field is final and
 * refers to a view inside the tree returned by getRoot.
 */
package com.b.w.mobile.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogLuckyDrawFailedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBurst;

  /**
   * A LinearLayout found under ll_body, separate from rootView itself, since findChildViewById
   * searches only under the root.
   */
  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvDenominator;

  /**
   * android.widget.ProgressBar; another class under the progress id fails with ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final ImageView ivClose;

  private DialogLuckyDrawFailedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBurst, @NonNull LinearLayout llBody, @NonNull TextView tvFinishCount, @NonNull TextView tvDenominator, @NonNull ProgressBar progress, @NonNull TextView tvRetry, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivBurst = ivBurst;
    this.llBody = llBody;
    this.tvFinishCount = tvFinishCount;
    this.tvDenominator = tvDenominator;
    this.progress = progress;
    this.tvRetry = tvRetry;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater only uses parent for layout params; the optional addView attaches the root and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_lucky_draw_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawFailedBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_burst, ll_body, tv_finish_count, tv_denominator, progress, tv_retry, then
    // iv_close. If tv_denominator is missing, the first three views have been found, id is
    // R.id.tv_denominator, and the last three are never searched.
    missingId: {
      id = R.id.iv_burst;
      ImageView ivBurst = ViewBindings.findChildViewById(rootView, id);
      if (ivBurst == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_finish_count;
      TextView tvFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCount == null) {
        break missingId;
      }

      id = R.id.tv_denominator;
      TextView tvDenominator = ViewBindings.findChildViewById(rootView, id);
      if (tvDenominator == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the root must be a LinearLayout for the cast.
      return new DialogLuckyDrawFailedBinding((LinearLayout) rootView, ivBurst, llBody, tvFinishCount, tvDenominator, progress, tvRetry, ivClose);
    }
    // Only a break leads here, so id always names the view that was not found.
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
