/*
 * Binds the dialog_c_novice_reward layout to sixteen fields: the LinearLayout root and fifteen
 * children. Among them are a StripeProgressView, a LottieAnimationView, several ImageViews and
 * TextViews, and two FrameLayout containers. Callers go through inflate, which inflates the layout
 * and delegates to bind, or call bind on an existing tree. bind checks the children one by one in
 * field order and either returns a binding with all of them or throws for the first one missing.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import BelbeFen.StripeProgressView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogCNoviceRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Child FrameLayout found by dialog_root; it is not the same object as rootView, which is the
   * inflated top view.
   */
  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final LinearLayout rewardContent;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final StripeProgressView rewardSparkle;

  @NonNull
  public final ImageView rewardGlow;

  @NonNull
  public final LottieAnimationView rewardAnim;

  @NonNull
  public final LinearLayout rewardCard;

  @NonNull
  public final ImageView rewardShadow;

  @NonNull
  public final ImageView rewardRing;

  @NonNull
  public final TextView rewardAmount;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView claimButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Takes all sixteen views without validation; only bind guarantees each was found in the layout.
   */
  public DialogCNoviceRewardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dialogRoot,
      @NonNull LinearLayout rewardContent,
      @NonNull ImageView rewardIcon,
      @NonNull StripeProgressView rewardSparkle,
      @NonNull ImageView rewardGlow,
      @NonNull LottieAnimationView rewardAnim,
      @NonNull LinearLayout rewardCard,
      @NonNull ImageView rewardShadow,
      @NonNull ImageView rewardRing,
      @NonNull TextView rewardAmount,
      @NonNull TextView progressText,
      @NonNull TextView countdownText,
      @NonNull TextView claimButton,
      @NonNull FrameLayout container,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.rewardContent = rewardContent;
    this.rewardIcon = rewardIcon;
    this.rewardSparkle = rewardSparkle;
    this.rewardGlow = rewardGlow;
    this.rewardAnim = rewardAnim;
    this.rewardCard = rewardCard;
    this.rewardShadow = rewardShadow;
    this.rewardRing = rewardRing;
    this.rewardAmount = rewardAmount;
    this.progressText = progressText;
    this.countdownText = countdownText;
    this.claimButton = claimButton;
    this.container = container;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCNoviceRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not derived from any container and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCNoviceRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new top view, which bind must receive. addView
    // below, used when attachToParent is true, requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_c_novice_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCNoviceRewardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Each step assigns id and then looks it up. The first null breaks out of this block past the
    // return, so id names the first missing view when the throw runs.
    missingId: {
      id = R.id.dialog_root;
      FrameLayout dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.reward_content;
      LinearLayout rewardContent = ViewBindings.findChildViewById(rootView, id);
      if (rewardContent == null) {
        break missingId;
      }

      id = R.id.reward_icon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.reward_sparkle;
      // The generic lookup is cast to StripeProgressView at this assignment, so a view of another
      // class under reward_sparkle throws ClassCastException before the null check.
      StripeProgressView rewardSparkle = ViewBindings.findChildViewById(rootView, id);
      if (rewardSparkle == null) {
        break missingId;
      }

      id = R.id.reward_glow;
      ImageView rewardGlow = ViewBindings.findChildViewById(rootView, id);
      if (rewardGlow == null) {
        break missingId;
      }

      id = R.id.reward_anim;
      LottieAnimationView rewardAnim = ViewBindings.findChildViewById(rootView, id);
      if (rewardAnim == null) {
        break missingId;
      }

      id = R.id.reward_card;
      LinearLayout rewardCard = ViewBindings.findChildViewById(rootView, id);
      if (rewardCard == null) {
        break missingId;
      }

      id = R.id.reward_shadow;
      ImageView rewardShadow = ViewBindings.findChildViewById(rootView, id);
      if (rewardShadow == null) {
        break missingId;
      }

      id = R.id.reward_ring;
      ImageView rewardRing = ViewBindings.findChildViewById(rootView, id);
      if (rewardRing == null) {
        break missingId;
      }

      id = R.id.reward_amount;
      TextView rewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (rewardAmount == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.claim_button;
      TextView claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      // container and ad_container are separate ids; if both were missing, container would be
      // searched and reported first.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Casting the top view throws ClassCastException when the layout's root element is not a
      // LinearLayout, even after all fifteen lookups succeeded.
      return new DialogCNoviceRewardBinding((LinearLayout) rootView, dialogRoot, rewardContent, rewardIcon, rewardSparkle, rewardGlow, rewardAnim, rewardCard, rewardShadow, rewardRing, rewardAmount, progressText, countdownText, claimButton, container, adContainer);
    }
    // getResourceName expands the stored id into its package:type/entry form, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so the caller gets no binding at all rather than one with a
    // null field.
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
