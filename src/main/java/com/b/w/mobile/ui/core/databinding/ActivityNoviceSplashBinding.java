/*
 * Binds the activity_novice_splash layout, whose FrameLayout root must contain an ad_container
 * FrameLayout. inflate builds the tree and hands it to bind, which throws a NullPointerException
 * naming ad_container if that child is absent.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class ActivityNoviceSplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Public, so an instance can also be built directly from two views, without the lookup that bind
   * performs.
   */
  public ActivityNoviceSplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoviceSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the inflated root to parent only when attachToParent is true; that case therefore needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityNoviceSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_novice_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoviceSplashBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // There is only one lookup, so whenever the block is left early id is R.id.ad_container.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityNoviceSplashBinding((FrameLayout) rootView, adContainer);
    }
    // The resource name of the missing view is appended to the MessageFormatter result to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
