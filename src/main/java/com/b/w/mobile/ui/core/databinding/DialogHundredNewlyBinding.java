/*
 * Binds the dialog_hundred_newly layout, whose only tracked child is a confirm button under a
 * LinearLayout root. There is no single-argument inflate, so callers pass a parent and an attach
 * flag explicitly.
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

public final class DialogHundredNewlyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  /**
   * Private; instances come only from bind.
   */
  private DialogHundredNewlyBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHundredNewlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it by
    // hand.
    View root = inflater.inflate(R.layout.dialog_hundred_newly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHundredNewlyBinding bind(@NonNull View rootView) {
    // With only one view to find, no label or running id is needed; the id constant is used
    // directly in the error message.
    TextView confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
    if (confirmButton == null) {
      throw new NullPointerException(rootView.getResources().getResourceName(R.id.confirm_button));
    }
    // The cast assumes the layout root is a LinearLayout.
    return new DialogHundredNewlyBinding((LinearLayout) rootView, confirmButton);
  }
}
