/*
 * Binds the dialog_sig_progress layout: a LinearLayout root with an ImageView close_button and a
 * TextView done_button. inflate builds the tree and calls bind. bind looks up both children in
 * that order and throws a NullPointerException naming the first absent id.
 */
package com.b.w.mobile.ui.core.databinding;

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

public final class DialogSigProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView doneButton;

  /**
   * The constructor is private, so instances exist only after bind has found both views.
   */
  private DialogSigProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView doneButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root. addView attaches it
    // on request and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.dialog_sig_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigProgressBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup and falls through to the throw. The return runs only
    // when both views exist.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogSigProgressBinding((LinearLayout) rootView, closeButton, doneButton);
    }
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
