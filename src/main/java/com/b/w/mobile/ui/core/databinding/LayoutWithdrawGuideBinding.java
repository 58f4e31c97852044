/*
 * Wraps layout_withdraw_guide's FrameLayout root, which has no bound children, as a ViewBinding.
 * inflate creates the view tree and passes it to bind, which only casts the root.
 */
package com.b.w.mobile.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b.w.mobile.ui.core.R;

public final class LayoutWithdrawGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutWithdrawGuideBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_withdraw_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawGuideBinding bind(@NonNull View rootView) {
    // No lookups are made, so the only failure is ClassCastException on a root that is not a
    // FrameLayout; there is no separate null check before the cast.
    return new LayoutWithdrawGuideBinding((FrameLayout) rootView);
  }
}
