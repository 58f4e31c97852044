/*
 * Binds the dialog_loading layout, a LinearLayout root with a single hint text. Only the
 * three-argument inflate exists, and it feeds bind, which checks for that one view.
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

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hintView;

  /**
   * Private; callers obtain instances through inflate or bind.
   */
  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView hintView) {
    this.rootView = rootView;
    this.hintView = hintView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, since the root is then added to
    // it directly.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // A single lookup, so the id constant goes straight into the error message with no label
    // block.
    TextView hintView = ViewBindings.findChildViewById(rootView, R.id.hint_view);
    if (hintView == null) {
      throw new NullPointerException(rootView.getResources().getResourceName(R.id.hint_view));
    }
    // The cast requires the inflated root to be a LinearLayout.
    return new DialogLoadingBinding((LinearLayout) rootView, hintView);
  }
}
