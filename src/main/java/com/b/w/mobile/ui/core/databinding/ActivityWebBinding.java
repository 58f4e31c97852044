/*
 * Binds the activity_web layout to an ad container and the project's WebToolbar under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which looks up
 * ad_container and then toolbar. If either is missing, bind throws a NullPointerException whose
 * message is the MessageFormatter result followed by that view's resource name.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.b.w.mobile.ui.core.web.WebToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final WebToolbar toolbar;

  /**
   * Public, so callers can build an instance from any matching views, bypassing the lookups in
   * bind.
   */
  public ActivityWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull WebToolbar toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches the inflated root to parent only when attachToParent is true; that path needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // When ad_container is missing, the toolbar lookup never runs, so a layout lacking both
    // reports only ad_container.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      WebToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other type throws a
      // ClassCastException.
      return new ActivityWebBinding((ConstraintLayout) rootView, adContainer, toolbar);
    }
    // Turns the failed id into its full resource name for the message built below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
