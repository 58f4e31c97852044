/*
 * Binds the dialog_b_novice_reward layout to twelve fields: the LinearLayout root plus eleven
 * children, including two LottieAnimationViews, a claim button and a countdown text. inflate
 * builds the view tree and delegates to bind. bind searches for the children in a fixed order and
 * either builds the binding with all of them or throws, naming the first one not found.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogBNoviceRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child FrameLayout found by root_layout; it is distinct from rootView, which is the inflated
   * top view itself.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final View introView;

  @NonNull
  public final LottieAnimationView confettiLottie;

  @NonNull
  public final LinearLayout rewardLayer;

  @NonNull
  public final LottieAnimationView rewardLottie;

  @NonNull
  public final FrameLayout pulseLayer;

  @NonNull
  public final TextView claimButton;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final View glowView;

  /**
   * Assigns the views without checking them; the guarantee that none is missing comes only from
   * going through bind.
   */
  public DialogBNoviceRewardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rootLayout,
      @NonNull View introView,
      @NonNull LottieAnimationView confettiLottie,
      @NonNull LinearLayout rewardLayer,
      @NonNull LottieAnimationView rewardLottie,
      @NonNull FrameLayout pulseLayer,
      @NonNull TextView claimButton,
      @NonNull TextView countdownText,
      @NonNull View overlayView,
      @NonNull TextView badgeView,
      @NonNull View glowView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.introView = introView;
    this.confettiLottie = confettiLottie;
    this.rewardLayer = rewardLayer;
    this.rewardLottie = rewardLottie;
    this.pulseLayer = pulseLayer;
    this.claimButton = claimButton;
    this.countdownText = countdownText;
    this.overlayView = overlayView;
    this.badgeView = badgeView;
    this.glowView = glowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBNoviceRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBNoviceRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes root the layout's own top view. addView, used when
    // attachToParent is true, needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_b_novice_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBNoviceRewardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Each lookup sets id first and breaks out on a null. Reaching the return inside means all
    // eleven children exist, and reaching the code after the block means one did not.
    missingId: {
      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.intro_view;
      View introView = ViewBindings.findChildViewById(rootView, id);
      if (introView == null) {
        break missingId;
      }

      id = R.id.confetti_lottie;
      // The lookup result is cast to LottieAnimationView at this assignment, so a view of another
      // class under confetti_lottie throws ClassCastException.
      LottieAnimationView confettiLottie = ViewBindings.findChildViewById(rootView, id);
      if (confettiLottie == null) {
        break missingId;
      }

      id = R.id.reward_layer;
      LinearLayout rewardLayer = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayer == null) {
        break missingId;
      }

      id = R.id.reward_lottie;
      LottieAnimationView rewardLottie = ViewBindings.findChildViewById(rootView, id);
      if (rewardLottie == null) {
        break missingId;
      }

      id = R.id.pulse_layer;
      FrameLayout pulseLayer = ViewBindings.findChildViewById(rootView, id);
      if (pulseLayer == null) {
        break missingId;
      }

      id = R.id.claim_button;
      TextView claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      // Earlier misses win: with both countdown_text and overlay_view absent, the break at
      // countdown_text leaves id on it and overlay_view is never searched.
      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.badge_view;
      TextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.glow_view;
      View glowView = ViewBindings.findChildViewById(rootView, id);
      if (glowView == null) {
        break missingId;
      }

      // The top view is cast to LinearLayout, which throws if the layout's root element is another
      // type.
      return new DialogBNoviceRewardBinding((LinearLayout) rootView, rootLayout, introView, confettiLottie, rewardLayer, rewardLottie, pulseLayer, claimButton, countdownText, overlayView, badgeView, glowView);
    }
    // getResourceName turns the id left by the break into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
