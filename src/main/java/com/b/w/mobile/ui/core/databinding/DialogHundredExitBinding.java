/*
 * Gathers the views of the dialog_hundred_exit layout: a framework Toolbar header, a video count
 * text, a pulse view, two image buttons and a confirm text. inflate creates the tree and hands it
 * to bind. bind resolves the six children in declaration order and stops at the first one it
 * cannot find, naming it in the thrown exception. The resulting holder's fields are final and are
 * the same view objects that live in the inflated tree.
 */
package com.b.w.mobile.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogHundredExitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as android.widget.Toolbar, so the layout must use the framework class under header_view
   * and not another toolbar class.
   */
  @NonNull
  public final Toolbar headerView;

  @NonNull
  public final TextView videoCountText;

  /**
   * Declared as a plain View, so any view class placed under pulse_view binds here.
   */
  @NonNull
  public final View pulseView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmButton;

  private DialogHundredExitBinding(@NonNull LinearLayout rootView, @NonNull Toolbar headerView, @NonNull TextView videoCountText, @NonNull View pulseView, @NonNull ImageView cancelButton, @NonNull ImageView closeButton, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.videoCountText = videoCountText;
    this.pulseView = pulseView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHundredExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHundredExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root when asked, and it
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_hundred_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHundredExitBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the throw, with id still set to the view
    // that was being sought.
    missingId: {
      id = R.id.header_view;
      // The local's type comes from the generic return of findChildViewById, so a view of another
      // class under this id fails with ClassCastException at the assignment rather than with the
      // null check.
      Toolbar headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.video_count_text;
      TextView videoCountText = ViewBindings.findChildViewById(rootView, id);
      if (videoCountText == null) {
        break missingId;
      }

      id = R.id.pulse_view;
      View pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to LinearLayout here.
      return new DialogHundredExitBinding((LinearLayout) rootView, headerView, videoCountText, pulseView, cancelButton, closeButton, confirmButton);
    }
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
