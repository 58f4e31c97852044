/*
 * View binding for item_brive_lin_guide0, which exposes only its FrameLayout root. bind has no
 * child lookups and cannot fail on a missing id.
 */
package com.b.w.mob.ui.brivelin.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.brivelin.R;

public final class ItemBriveLinGuide0Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemBriveLinGuide0Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemBriveLinGuide0Binding bind(@NonNull View rootView) {
    // The only check is the cast: a root that is not a FrameLayout throws ClassCastException.
    return new ItemBriveLinGuide0Binding((FrameLayout) rootView);
  }

  @NonNull
  public static ItemBriveLinGuide0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBriveLinGuide0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params. The root is added to it below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brive_lin_guide0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
