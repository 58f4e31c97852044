/*
 * Binds the dialog_quit_hint layout: a LinearLayout root with a bubble image, two text buttons, a
 * close image and a FrameLayout ad container. inflate builds the tree with parent used only for
 * layout params, optionally adds it to parent, and then bind looks each child up and either
 * returns a binding holding all five or throws.
 */
package com.b.w.mob.ui.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.home.R;

public final class DialogQuitHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bubble;

  @NonNull
  public final TextView adButton;

  @NonNull
  public final TextView launcherButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout adContainer;

  public DialogQuitHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView bubble, @NonNull TextView adButton, @NonNull TextView launcherButton, @NonNull ImageView closeButton, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.adButton = adButton;
    this.launcherButton = launcherButton;
    this.closeButton = closeButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quit_hint, parent, false);
    // parent must not be null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitHintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bubble, ad_button, launcher_button, close_button, ad_container; the
    // first one missing breaks out with its id, so later views are never searched.
    missingId: {
      id = R.id.bubble;
      ImageView bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ad_button;
      TextView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.launcher_button;
      TextView launcherButton = ViewBindings.findChildViewById(rootView, id);
      if (launcherButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root itself is not searched, only cast; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogQuitHintBinding((LinearLayout) rootView, bubble, adButton, launcherButton, closeButton, adContainer);
    }
    // Here the message is only the resource name of the missing id, with nothing concatenated in
    // front of it.
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
