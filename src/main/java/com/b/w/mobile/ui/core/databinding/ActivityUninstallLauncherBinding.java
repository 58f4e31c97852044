/*
 * Binds the activity_uninstall_launcher layout to three child views under a FrameLayout root.
 * inflate creates the tree and passes it to bind, which finds ad_container, message_text and
 * progress_bar in that order. If one is missing, bind throws a NullPointerException whose message
 * is the MessageFormatter result followed by the missing view's resource name.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class ActivityUninstallLauncherBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Public, so callers may build an instance from existing views without going through the lookups
   * in bind.
   */
  public ActivityUninstallLauncherBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull TextView messageText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.messageText = messageText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUninstallLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView on parent only if attachToParent is true; that
   * case requires a non-null parent.
   */
  @NonNull
  public static ActivityUninstallLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_uninstall_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUninstallLauncherBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // With ad_container present but message_text missing, the first lookup succeeds, id is then
    // set to R.id.message_text, and the break sends that id to the error path.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityUninstallLauncherBinding((FrameLayout) rootView, adContainer, messageText, progressBar);
    }
    // Converts the failed id to its full resource name, which the next statement appends to the
    // MessageFormatter result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
