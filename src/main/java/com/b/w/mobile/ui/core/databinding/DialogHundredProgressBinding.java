/*
 * Binds the dialog_hundred_progress layout: a close image, a framework ProgressBar, a progress
 * text and a confirm text under a LinearLayout root. inflate builds the tree and calls bind. bind
 * finds the four children by id in order and throws with the first missing view's resource name.
 * Callers then drive the bar and texts through the public final fields.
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

public final class DialogHundredProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * A standard android.widget.ProgressBar; the layout must place that class, or a subclass of it,
   * under progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView confirmButton;

  private DialogHundredProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull ProgressBar progressBar, @NonNull TextView progressText, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHundredProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHundredProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params only; the optional addView attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_hundred_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHundredProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup. If, say, progress_text is missing, close_button and
    // progress_bar have already been found, id holds R.id.progress_text, and confirm_button is
    // never looked up.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root cast expects a LinearLayout.
      return new DialogHundredProgressBinding((LinearLayout) rootView, closeButton, progressBar, progressText, confirmButton);
    }
    // The resource name of the missing id becomes the whole exception message.
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
