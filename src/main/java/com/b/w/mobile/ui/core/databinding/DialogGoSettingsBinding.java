/*
 * Binds the two text buttons of the dialog_go_settings layout, cancel and go-settings, under a
 * LinearLayout root. The layout is inflated on request, and bind then resolves both children by id
 * before it creates the holder.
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

public final class DialogGoSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView goSettingsButton;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private DialogGoSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton, @NonNull TextView goSettingsButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.goSettingsButton = goSettingsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_go_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoSettingsBinding bind(@NonNull View rootView) {
    int id;
    // If cancel_button is missing, the search stops before go_settings_button is tried, so id
    // still holds the cancel id and the exception names that first absent view.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.go_settings_button;
      TextView goSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (goSettingsButton == null) {
        break missingId;
      }

      return new DialogGoSettingsBinding((LinearLayout) rootView, cancelButton, goSettingsButton);
    }
    // Reached only by a break, so id is always the id of the view that was not found.
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
