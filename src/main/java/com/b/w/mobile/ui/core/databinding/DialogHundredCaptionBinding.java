/*
 * Binds the dialog_hundred_caption layout, a LinearLayout root holding a confirm button and a
 * countdown text. inflate builds the tree and passes it to bind, which looks up both children by
 * id and fails with the missing view's resource name if either is absent.
 */
package com.b.w.mobile.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogHundredCaptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView countdownText;

  /**
   * Private, so the only way in is through bind, after both lookups have succeeded.
   */
  private DialogHundredCaptionBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmButton, @NonNull TextView countdownText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.countdownText = countdownText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHundredCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHundredCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached by the inflater; the optional addView below does that, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_hundred_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHundredCaptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, confirm_button first. With confirm_button present and countdown_text
    // absent, the break leaves id at R.id.countdown_text.
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root class fails here with
      // ClassCastException instead of the exception below.
      return new DialogHundredCaptionBinding((LinearLayout) rootView, confirmButton, countdownText);
    }
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
