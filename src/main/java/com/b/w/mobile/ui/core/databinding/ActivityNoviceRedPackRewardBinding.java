/*
 * Binds the activity_novice_red_pack_reward layout to six child views plus its LinearLayout root.
 * Both inflate overloads inflate the layout and hand it to bind, which finds each child by id and
 * returns an instance only once all six are found. If a child is missing, bind throws a
 * NullPointerException whose message is the result of MessageFormatter.format followed by the
 * missing view's resource name.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ImageView;
import com.airbnb.lottie.LottieAnimationView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class ActivityNoviceRedPackRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LottieAnimationView rewardView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * The constructor is public, so a caller can assemble an instance from views it already holds.
   * Doing so skips the lookups bind performs and does not check that the views belong to this
   * layout.
   */
  public ActivityNoviceRedPackRewardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout,
      @NonNull TextView amountText,
      @NonNull ImageView closeButton,
      @NonNull ImageView backButton,
      @NonNull LottieAnimationView rewardView,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.amountText = amountText;
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.rewardView = rewardView;
    this.adContainer = adContainer;
  }

  /**
   * Declares LinearLayout as the return type, so callers can use the root as a LinearLayout
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoviceRedPackRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so that it gets parent-suited layout params,
   * then added to parent only when attachToParent is true. A null parent together with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityNoviceRedPackRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_novice_red_pack_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoviceRedPackRewardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Lookups run in field order from content_layout to ad_container. The first one that returns
    // null breaks straight to the error path, so no later view is searched for.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.reward_view;
      LottieAnimationView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityNoviceRedPackRewardBinding((LinearLayout) rootView, contentLayout, amountText, closeButton, backButton, rewardView, adContainer);
    }
    // Resolves the failed id to its full resource name; the throw below appends it to the
    // MessageFormatter result to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
