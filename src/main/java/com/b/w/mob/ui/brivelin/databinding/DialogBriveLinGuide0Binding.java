/*
 * View binding for dialog_brive_lin_guide0: a FrameLayout root with a background view, an overlay
 * view and a RecyclerView, all three required. bind finds them by id in that order and throws with
 * the missing child's resource name if any lookup fails. Otherwise it returns a binding whose
 * fields are all set.
 */
package com.b.w.mob.ui.brivelin.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.brivelin.R;

public final class DialogBriveLinGuide0Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogBriveLinGuide0Binding(@NonNull FrameLayout rootView, @NonNull View backgroundView, @NonNull View overlayView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.overlayView = overlayView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogBriveLinGuide0Binding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still holding that child's id. Later
    // children are not searched.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }
      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The root of the layout must be a FrameLayout, or this cast throws.
      return new DialogBriveLinGuide0Binding((FrameLayout) rootView, backgroundView, overlayView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the child that was not found.
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static DialogBriveLinGuide0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBriveLinGuide0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root joins the parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_brive_lin_guide0, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here.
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
