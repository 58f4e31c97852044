/*
 * Binds the dialog_wifi_novice_reward layout, whose root is a FrameLayout, to ten typed children.
 * They include a RollingNumberView counter, a plain View overlay, a LottieAnimationView and
 * several FrameLayout containers. Both inflate overloads inflate the layout without attaching it,
 * attach by hand only if asked, then call bind. bind checks the ten ids in declaration order, and
 * the first missing one ends the search with a NullPointerException carrying its resource name.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mobile.ui.core.view.RollingNumberView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogWifiNoviceRewardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RollingNumberView counterText;

  /**
   * Typed as plain View, so any widget with the overlay_view id satisfies the lookup.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final FrameLayout rewardFrame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView rewardButton;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final FrameLayout adContainer;

  public DialogWifiNoviceRewardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton,
      @NonNull RollingNumberView counterText,
      @NonNull View overlayView,
      @NonNull FrameLayout rewardFrame,
      @NonNull ImageView iconImage,
      @NonNull LottieAnimationView lottieView,
      @NonNull TextView tipText,
      @NonNull TextView rewardButton,
      @NonNull FrameLayout bannerFrame,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.counterText = counterText;
    this.overlayView = overlayView;
    this.rewardFrame = rewardFrame;
    this.iconImage = iconImage;
    this.lottieView = lottieView;
    this.tipText = tipText;
    this.rewardButton = rewardButton;
    this.bannerFrame = bannerFrame;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiNoviceRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is not added to any container, and no container layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiNoviceRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the layout's own root. That root is what bind casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.dialog_wifi_novice_reward, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiNoviceRewardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Because id is set just before each lookup, a break leaves it at the failing view. If
    // close_button and counter_text are found but overlay_view is not, id is R.id.overlay_view and
    // reward_frame through ad_container are never looked up.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.counter_text;
      // Assigning the generic result to RollingNumberView makes a view of another class under this
      // id fail with ClassCastException.
      RollingNumberView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.reward_frame;
      FrameLayout rewardFrame = ViewBindings.findChildViewById(rootView, id);
      if (rewardFrame == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.reward_button;
      TextView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.banner_frame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // All ten views are non-null at this point, so the @NonNull fields hold. A root that is not
      // a FrameLayout makes the cast throw ClassCastException.
      return new DialogWifiNoviceRewardBinding((FrameLayout) rootView, closeButton, counterText, overlayView, rewardFrame, iconImage, lottieView, tipText, rewardButton, bannerFrame, adContainer);
    }
    // Resolves the failing id to its resource name, which is appended to the formatted prefix as
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
