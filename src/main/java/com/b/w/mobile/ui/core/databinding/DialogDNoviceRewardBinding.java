/*
 * Binds R.layout.dialog_d_novice_reward into eighteen typed fields, among them two
 * RollingNumberView counters, a LottieAnimationView, several buttons and an ad container. inflate
 * builds the tree and forwards the root to bind. bind finds sixteen children by id in a fixed
 * order, and fills the other two fields, rootView and rootLayout, from the root itself. Any
 * missing child ends bind with a NullPointerException carrying that child's resource name.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.b.w.mobile.ui.core.view.RollingNumberView;

public final class DialogDNoviceRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  /**
   * This is not a separate child. bind fills it with the root, so it is the same LinearLayout as
   * rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;
  /**
   * Typed as RollingNumberView, so the view under points_view must be that class. Otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RollingNumberView pointsView;
  @NonNull
  public final ImageView rewardImage;
  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final TextView confirmButton;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView rewardIcon;
  @NonNull
  public final LottieAnimationView confettiView;
  @NonNull
  public final LinearLayout rewardCard;
  /**
   * Also a RollingNumberView, found under amount_text, and a different view from pointsView.
   */
  @NonNull
  public final RollingNumberView amountText;
  @NonNull
  public final TextView rewardTitle;
  @NonNull
  public final TextView adButton;
  @NonNull
  public final TextView countdownText;
  @NonNull
  public final FrameLayout scaleLayer;
  @NonNull
  public final TextView claimButton;
  @NonNull
  public final TextView rewardButton;
  @NonNull
  public final FrameLayout adContainer;
  /**
   * Stores the views as given without checking them. rootView and rootLayout are separate
   * parameters, though bind passes the same object for both.
   */
  public DialogDNoviceRewardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout,
      @NonNull RollingNumberView pointsView,
      @NonNull ImageView rewardImage,
      @NonNull ImageView closeButton,
      @NonNull TextView confirmButton,
      @NonNull TextView titleText,
      @NonNull ImageView rewardIcon,
      @NonNull LottieAnimationView confettiView,
      @NonNull LinearLayout rewardCard,
      @NonNull RollingNumberView amountText,
      @NonNull TextView rewardTitle,
      @NonNull TextView adButton,
      @NonNull TextView countdownText,
      @NonNull FrameLayout scaleLayer,
      @NonNull TextView claimButton,
      @NonNull TextView rewardButton,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.pointsView = pointsView;
    this.rewardImage = rewardImage;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.rewardIcon = rewardIcon;
    this.confettiView = confettiView;
    this.rewardCard = rewardCard;
    this.amountText = amountText;
    this.rewardTitle = rewardTitle;
    this.adButton = adButton;
    this.countdownText = countdownText;
    this.scaleLayer = scaleLayer;
    this.claimButton = claimButton;
    this.rewardButton = rewardButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDNoviceRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDNoviceRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching is done next, and it requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_d_novice_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all sixteen ids resolve under rootView and the root is a
   * LinearLayout.
   */
  @NonNull
  public static DialogDNoviceRewardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Checks run top to bottom, so a tree missing both reward_title and ad_button reports only
    // reward_title, the first one reached.
    missingId: {
      id = R.id.points_view;
      RollingNumberView pointsView = ViewBindings.findChildViewById(rootView, id);
      if (pointsView == null) {
        break missingId;
      }

      id = R.id.reward_image;
      ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.reward_icon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.confetti_view;
      LottieAnimationView confettiView = ViewBindings.findChildViewById(rootView, id);
      if (confettiView == null) {
        break missingId;
      }

      id = R.id.reward_card;
      LinearLayout rewardCard = ViewBindings.findChildViewById(rootView, id);
      if (rewardCard == null) {
        break missingId;
      }

      id = R.id.amount_text;
      RollingNumberView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.reward_title;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = R.id.ad_button;
      TextView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.scale_layer;
      FrameLayout scaleLayer = ViewBindings.findChildViewById(rootView, id);
      if (scaleLayer == null) {
        break missingId;
      }

      id = R.id.claim_button;
      TextView claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.reward_button;
      TextView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // This cast happens only after every lookup succeeds. A wrong root type therefore surfaces
      // as ClassCastException, not as the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // rootView is cast again for the first argument, which gives the same reference as
      // rootLayout.
      return new DialogDNoviceRewardBinding((LinearLayout) rootView, rootLayout, pointsView, rewardImage, closeButton, confirmButton, titleText, rewardIcon, confettiView, rewardCard, amountText, rewardTitle, adButton, countdownText, scaleLayer, claimButton, rewardButton, adContainer);
    }
    // The resource name of the id left in id becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
