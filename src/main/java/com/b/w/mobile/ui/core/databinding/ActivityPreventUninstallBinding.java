/*
 * Binds the activity_prevent_uninstall layout to six child views under a ConstraintLayout root,
 * among them the project's TitleBar view. inflate creates the tree and passes it to bind, which
 * finds each child by id and builds an instance only when all six exist. The first missing child
 * stops the lookups and raises a NullPointerException carrying that child's resource name after
 * the MessageFormatter result.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;
import com.b.w.mobile.ui.core.view.TitleBar;

public final class ActivityPreventUninstallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout rather than a FrameLayout, so the view with id ad_container must
   * be a ConstraintLayout for callers to use this field.
   */
  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView privacyText;

  /**
   * A TitleBar, even though its id is status_bar_view; bind looks it up by that id.
   */
  @NonNull
  public final TitleBar statusBarView;

  @NonNull
  public final Button uninstallButton;

  /**
   * Public, so callers can build an instance from existing views; nothing checks that those views
   * came from this layout.
   */
  public ActivityPreventUninstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adContainer,
      @NonNull Button cancelButton,
      @NonNull ImageView closeButton,
      @NonNull TextView privacyText,
      @NonNull TitleBar statusBarView,
      @NonNull Button uninstallButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.privacyText = privacyText;
    this.statusBarView = statusBarView;
    this.uninstallButton = uninstallButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreventUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, then added to parent when attachToParent is true; a
   * null parent in that case throws at addView.
   */
  @NonNull
  public static ActivityPreventUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prevent_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreventUninstallBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // The lookup order is ad_container, cancel_button, close_button, privacy_text,
    // status_bar_view, then uninstall_button. If, for example, privacy_text is missing, the three
    // views before it are found and the error names privacy_text.
    missingId: {
      id = R.id.ad_container;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      TitleBar statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.uninstall_button;
      Button uninstallButton = ViewBindings.findChildViewById(rootView, id);
      if (uninstallButton == null) {
        break missingId;
      }

      // Throws a ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityPreventUninstallBinding((ConstraintLayout) rootView, adContainer, cancelButton, closeButton, privacyText, statusBarView, uninstallButton);
    }
    // The full resource name of the id that failed, which is appended to the MessageFormatter
    // result below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
