/*
 * Wraps the dialog_remitting layout, whose root is a FrameLayout, and exposes its single
 * RecyclerView. Unlike the other bindings here, it offers only the three-argument inflate, so
 * callers always choose a parent and whether to attach. bind checks that one child and throws a
 * NullPointerException naming recycler_view if it is absent.
 */
package com.b.w.mobile.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogRemittingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogRemittingBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemittingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added with addView only when attachToParent is true; in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_remitting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemittingBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block or id variable is needed; the id constant is
    // used directly in both the lookup and the error.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException(rootView.getResources().getResourceName(R.id.recycler_view));
    }
    // The cast throws ClassCastException if the layout root is not a FrameLayout.
    return new DialogRemittingBinding((FrameLayout) rootView, recyclerView);
  }
}
