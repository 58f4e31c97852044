/*
 * Binds the dialog_hundred_up layout: a close image, a current-points text, a StripeProgressView,
 * a progress text and a remaining text under a LinearLayout root. inflate creates the tree and
 * passes it to bind, which resolves the five children by id in order. Any missing child aborts
 * with a NullPointerException carrying its resource name, so a holder only ever exists with every
 * field filled.
 */
package com.b.w.mobile.ui.core.databinding;

import BelbeFen.StripeProgressView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogHundredUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView currentPoints;

  /**
   * The StripeProgressView class from the BelbeFen package, rather than a framework ProgressBar.
   * The layout must use that class under progress_bar, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final StripeProgressView progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView remainingText;

  private DialogHundredUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView currentPoints, @NonNull StripeProgressView progressBar, @NonNull TextView progressText, @NonNull TextView remainingText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.currentPoints = currentPoints;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.remainingText = remainingText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHundredUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHundredUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is kept out of the inflater; addView below does it when requested, and it requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hundred_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHundredUpBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is close_button, current_points, progress_bar, progress_text, then
    // remaining_text; the first one that comes back null decides the id named in the error.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.current_points;
      TextView currentPoints = ViewBindings.findChildViewById(rootView, id);
      if (currentPoints == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      StripeProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.remaining_text;
      TextView remainingText = ViewBindings.findChildViewById(rootView, id);
      if (remainingText == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root cast expects a LinearLayout.
      return new DialogHundredUpBinding((LinearLayout) rootView, closeButton, currentPoints, progressBar, progressText, remainingText);
    }
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
