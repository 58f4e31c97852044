/*
 * Binds the dialog_again_reward_b layout, a LinearLayout root with fourteen named child views such
 * as the progress bar, the claim and close buttons and an ad container. The one-argument inflate
 * delegates to the three-argument form, which inflates and hands the top view to bind. bind looks
 * up each child in a fixed order and builds the binding only if all are found. Otherwise it
 * throws, naming the first missing id.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogAgainRewardBBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final FrameLayout dialogLayout;

  @NonNull
  public final LinearLayout scaleLayer;

  @NonNull
  public final TextView coinCountText;

  @NonNull
  public final LinearLayout rewardPanel;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView remainingText;

  @NonNull
  public final TextView claimButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final View adPlaceholder;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Stores the views as given with no checks; only instances built by bind are known to have every
   * field present in the layout.
   */
  public DialogAgainRewardBBinding(@NonNull LinearLayout rootView,
      @NonNull View overlayView,
      @NonNull FrameLayout dialogLayout,
      @NonNull LinearLayout scaleLayer,
      @NonNull TextView coinCountText,
      @NonNull LinearLayout rewardPanel,
      @NonNull TextView hintView,
      @NonNull TextView rateText,
      @NonNull ProgressBar progressBar,
      @NonNull TextView descriptionView,
      @NonNull TextView remainingText,
      @NonNull TextView claimButton,
      @NonNull TextView closeButton,
      @NonNull View adPlaceholder,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.dialogLayout = dialogLayout;
    this.scaleLayer = scaleLayer;
    this.coinCountText = coinCountText;
    this.rewardPanel = rewardPanel;
    this.hintView = hintView;
    this.rateText = rateText;
    this.progressBar = progressBar;
    this.descriptionView = descriptionView;
    this.remainingText = remainingText;
    this.claimButton = claimButton;
    this.closeButton = closeButton;
    this.adPlaceholder = adPlaceholder;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgainRewardBBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params and the root is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgainRewardBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the layout's own top view, not the parent. A true flag then
    // relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_again_reward_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgainRewardBBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Each step sets id before its lookup and breaks out of this labelled block on the first null.
    // The return at the end of the block runs only when all fourteen views were found, so code
    // after the block is purely the failure path.
    missingId: {
      id = R.id.overlay_view;
      // The generic lookup result is cast to the local's type at this assignment, so a view of the
      // wrong class under this id throws ClassCastException instead of reaching the null check.
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      FrameLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.scale_layer;
      LinearLayout scaleLayer = ViewBindings.findChildViewById(rootView, id);
      if (scaleLayer == null) {
        break missingId;
      }

      id = R.id.coin_count_text;
      TextView coinCountText = ViewBindings.findChildViewById(rootView, id);
      if (coinCountText == null) {
        break missingId;
      }

      id = R.id.reward_panel;
      LinearLayout rewardPanel = ViewBindings.findChildViewById(rootView, id);
      if (rewardPanel == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      // Order decides the message: if rate_text and progress_bar were both absent, the break at
      // rate_text fires first and only rate_text is named.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.remaining_text;
      TextView remainingText = ViewBindings.findChildViewById(rootView, id);
      if (remainingText == null) {
        break missingId;
      }

      id = R.id.claim_button;
      TextView claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ad_placeholder;
      View adPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // LinearLayout throws here even after every lookup succeeded.
      return new DialogAgainRewardBBinding((LinearLayout) rootView, overlayView, dialogLayout, scaleLayer, coinCountText, rewardPanel, hintView, rateText, progressBar, descriptionView, remainingText, claimButton, closeButton, adPlaceholder, adContainer);
    }
    // id still holds the first missing view's id, and getResourceName expands it into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
