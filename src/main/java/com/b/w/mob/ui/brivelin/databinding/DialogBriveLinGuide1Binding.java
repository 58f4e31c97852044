/*
 * View binding for dialog_brive_lin_guide1, which exposes only its FrameLayout root. bind
 * therefore does no child lookups and cannot fail on a missing id. BriveLinGuide1Dialog inflates
 * it and puts its click handler on that root.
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

public final class DialogBriveLinGuide1Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogBriveLinGuide1Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static DialogBriveLinGuide1Binding bind(@NonNull View rootView) {
    // The cast is the only check: a root that is not a FrameLayout throws ClassCastException.
    return new DialogBriveLinGuide1Binding((FrameLayout) rootView);
  }

  @NonNull
  public static DialogBriveLinGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBriveLinGuide1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params here. The root is added to it below only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_brive_lin_guide1, parent, false);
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
