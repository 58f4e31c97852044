/*
 * Collects the views of R.layout.dialog_common_progress_rp_b into final fields. These are a
 * FrameLayout root holding a progress bar, count, message and timer texts, image and text buttons,
 * four numbered plain Views, several other View markers and two ad FrameLayouts. Callers inflate
 * through either inflate method or pass an existing tree to bind. bind checks twenty child ids one
 * at a time, and either builds the binding or stops at the first missing id and throws with its
 * resource name.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class DialogCommonProgressRpBBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This field is not looked up by id. bind passes the root itself, so layout and rootView are the
   * same FrameLayout object.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LinearLayout layer;

  /**
   * Typed as plain View, like the other marker fields below, so code using it gets only View
   * methods unless it casts.
   */
  @NonNull
  public final View fadeInView;

  @NonNull
  public final View taskPositionView;

  @NonNull
  public final View countdownView;

  @NonNull
  public final View adSlotView;

  /**
   * firstView through fourthView are four separate children, each found by its own id and checked
   * before the next lookup.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final ImageView pulseImage;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * The constructor is public and only assigns. Callers that build a binding by hand get none of
   * the per-id presence checks that bind performs.
   */
  public DialogCommonProgressRpBBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layout,
      @NonNull LinearLayout layer,
      @NonNull View fadeInView,
      @NonNull View taskPositionView,
      @NonNull View countdownView,
      @NonNull View adSlotView,
      @NonNull View firstView,
      @NonNull View secondView,
      @NonNull View thirdView,
      @NonNull View fourthView,
      @NonNull LinearLayout progressView,
      @NonNull TextView countText,
      @NonNull TextView messageText,
      @NonNull ProgressBar progressBar,
      @NonNull TextView timerText,
      @NonNull ImageView pulseImage,
      @NonNull TextView confirmButton,
      @NonNull ImageView dismissButton,
      @NonNull ImageView closeView,
      @NonNull FrameLayout adContainer,
      @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.layout = layout;
    this.layer = layer;
    this.fadeInView = fadeInView;
    this.taskPositionView = taskPositionView;
    this.countdownView = countdownView;
    this.adSlotView = adSlotView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.progressView = progressView;
    this.countText = countText;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.timerText = timerText;
    this.pulseImage = pulseImage;
    this.confirmButton = confirmButton;
    this.dismissButton = dismissButton;
    this.closeView = closeView;
    this.adContainer = adContainer;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonProgressRpBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonProgressRpBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens in the next step, and
    // only when asked.
    View root = inflater.inflate(R.layout.dialog_common_progress_rp_b, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call fail, so a parent is required in
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, but succeeds only if it is a FrameLayout containing all twenty ids below. A
   * partly matching tree throws at the first id that is missing.
   */
  @NonNull
  public static DialogCommonProgressRpBBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Each step sets id before searching, so a break leaves id on the failing view. For instance,
    // a tree that lacks only pulse_image passes the first fourteen checks and throws naming
    // pulse_image.
    missingId: {
      id = R.id.layer;
      LinearLayout layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.fade_in_view;
      View fadeInView = ViewBindings.findChildViewById(rootView, id);
      if (fadeInView == null) {
        break missingId;
      }

      id = R.id.task_position_view;
      View taskPositionView = ViewBindings.findChildViewById(rootView, id);
      if (taskPositionView == null) {
        break missingId;
      }

      id = R.id.countdown_view;
      View countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.ad_slot_view;
      View adSlotView = ViewBindings.findChildViewById(rootView, id);
      if (adSlotView == null) {
        break missingId;
      }

      id = R.id.first_view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.third_view;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.fourth_view;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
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

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.pulse_image;
      ImageView pulseImage = ViewBindings.findChildViewById(rootView, id);
      if (pulseImage == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // rootView is cast twice, once for rootView and once for layout. A root that is not a
      // FrameLayout therefore fails here with ClassCastException, after every lookup has passed.
      return new DialogCommonProgressRpBBinding((FrameLayout) rootView, (FrameLayout) rootView, layer, fadeInView, taskPositionView, countdownView, adSlotView, firstView, secondView, thirdView, fourthView, progressView, countText, messageText, progressBar, timerText, pulseImage, confirmButton, dismissButton, closeView, adContainer, bannerContainer);
    }
    // getResourceName turns the numeric id into a readable name. It throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
