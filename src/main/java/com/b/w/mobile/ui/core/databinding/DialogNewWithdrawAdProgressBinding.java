/*
 * Holds typed references to the views of the dialog_new_withdraw_ad_progress layout, so callers
 * need not look each one up by id. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root to bind directly.
 * bind looks up ten child views by id in a fixed order and builds the binding only when every one
 * is found. The first missing id stops the search and is reported by resource name in a
 * NullPointerException. All fields are final and set once in the constructor, so a binding keeps
 * pointing at the tree it was built from.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ad.banner.AdContainerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogNewWithdrawAdProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final AdContainerView adView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView watchButton;

  /**
   * Stores the views as given, with no checks of its own; going through bind ensures each argument
   * is non-null and came from one inflated tree.
   */
  public DialogNewWithdrawAdProgressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adLayout,
      @NonNull AdContainerView adView,
      @NonNull ImageView closeButton,
      @NonNull TextView completeText,
      @NonNull TextView countText,
      @NonNull TextView countdownText,
      @NonNull TextView hintView,
      @NonNull ProgressBar progressBar,
      @NonNull TextView totalText,
      @NonNull TextView watchButton) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adView = adView;
    this.closeButton = closeButton;
    this.completeText = completeText;
    this.countText = countText;
    this.countdownText = countdownText;
    this.hintView = hintView;
    this.progressBar = progressBar;
    this.totalText = totalText;
    this.watchButton = watchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the view is left unattached for the caller to place.
   */
  @NonNull
  public static DialogNewWithdrawAdProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewWithdrawAdProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because with true the inflater would return
    // the parent rather than the inflated root, and bind would then search the wrong view; the
    // parent is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_new_withdraw_ad_progress, parent, false);
    // Attaching by hand keeps the returned root the inflated layout itself; parent has to be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewWithdrawAdProgressBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first view not found. If
    // close_button is absent, for example, the search stops there and the remaining seven ids are
    // never tried.
    missingId: {
      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_view;
      AdContainerView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.complete_text;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.watch_button;
      TextView watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here instead of the
      // NullPointerException below.
      return new DialogNewWithdrawAdProgressBinding((LinearLayout) rootView, adLayout, adView, closeButton, completeText, countText, countdownText, hintView, progressBar, totalText, watchButton);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, appended by concat.
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
