/*
 * Binds the fragment_charge_home layout, a ConstraintLayout root with 28 child fields: frames for
 * ads and a banner, text and image views, a RecyclerView, a ProgressBar, a ProgressRing and four
 * nested LayoutRpTitleBinding sections. inflate builds the tree and bind looks each child up in
 * one fixed pass, building a binding only when all of them are present. The flow collectors in the
 * normal package then write into its views: the percent label, the coin text, the ring and the
 * progress bar with its count.
 */
package com.b.w.mob.ui.home.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.home.R;
import ad.banner.AdContainerView;
import com.b.w.mob.ui.home.ProgressRing;

public final class FragmentChargeHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * bannerContainer is typed as AdContainerView, so a view with this id of another type fails the
   * cast in bind.
   */
  @NonNull
  public final AdContainerView bannerContainer;

  @NonNull
  public final FrameLayout bannerLayout;

  /**
   * collectCoins sets this text to the wallet's coin count as a float divided by the local task
   * manager's rate; for example, 250 coins at a rate of 100 shows 2.5.
   */
  @NonNull
  public final TextView coinText;

  @NonNull
  public final ImageView dialogButton;

  /**
   * funcRecycler is bound here, but no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView funcRecycler;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView infoLink;

  /**
   * TaskCollector sets this bar's progress to each emitted value, and progressCount shows the same
   * number as text; ProgressBar clamps the value to its max.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressCount;

  /**
   * ChargeCollector writes each emitted value here followed by a percent sign, so 85 shows as 85%.
   */
  @NonNull
  public final TextView progressLabel;

  /**
   * StatusCollector puts this ring into indeterminate mode when its flow emits true and takes it
   * out when the flow emits false.
   */
  @NonNull
  public final ProgressRing progressRing;

  @NonNull
  public final ImageView rewardButton;

  @NonNull
  public final ImageView rewardIcon;

  /**
   * Three state images sit beside rewardButton and rewardIcon; bind only checks that they exist
   * and sets the visibility of none of them.
   */
  @NonNull
  public final ImageView rewardIdle;

  @NonNull
  public final ImageView rewardPending;

  @NonNull
  public final ImageView rewardReady;

  /**
   * Each of the four rp title fields is a nested LayoutRpTitleBinding, giving access to that
   * section's rpContainer and title.
   */
  @NonNull
  public final LayoutRpTitleBinding rpTitleBottom;

  @NonNull
  public final LayoutRpTitleBinding rpTitleCenter;

  @NonNull
  public final LayoutRpTitleBinding rpTitleLeft;

  @NonNull
  public final LayoutRpTitleBinding rpTitleRight;

  @NonNull
  public final ImageView settingsButton;

  /**
   * This statusText is a different view from the statusText in FragmentBatteryInfoBinding; each
   * binding resolves the id within its own root.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tipText1;

  @NonNull
  public final TextView tipText2;

  @NonNull
  public final TextView watchAdButton;

  /**
   * The constructor stores its arguments without checks; bind is the path that confirms none of
   * them is null.
   */
  public FragmentChargeHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer, @NonNull AdContainerView bannerContainer, @NonNull FrameLayout bannerLayout, @NonNull TextView coinText, @NonNull ImageView dialogButton, @NonNull RecyclerView funcRecycler, @NonNull FrameLayout headerLayout, @NonNull TextView hintText, @NonNull ImageView infoButton, @NonNull TextView infoLink, @NonNull ProgressBar progressBar, @NonNull TextView progressCount, @NonNull TextView progressLabel, @NonNull ProgressRing progressRing, @NonNull ImageView rewardButton, @NonNull ImageView rewardIcon, @NonNull ImageView rewardIdle, @NonNull ImageView rewardPending, @NonNull ImageView rewardReady, @NonNull LayoutRpTitleBinding rpTitleBottom, @NonNull LayoutRpTitleBinding rpTitleCenter, @NonNull LayoutRpTitleBinding rpTitleLeft, @NonNull LayoutRpTitleBinding rpTitleRight, @NonNull ImageView settingsButton, @NonNull TextView statusText, @NonNull TextView tipText1, @NonNull TextView tipText2, @NonNull TextView watchAdButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.coinText = coinText;
    this.dialogButton = dialogButton;
    this.funcRecycler = funcRecycler;
    this.headerLayout = headerLayout;
    this.hintText = hintText;
    this.infoButton = infoButton;
    this.infoLink = infoLink;
    this.progressBar = progressBar;
    this.progressCount = progressCount;
    this.progressLabel = progressLabel;
    this.progressRing = progressRing;
    this.rewardButton = rewardButton;
    this.rewardIcon = rewardIcon;
    this.rewardIdle = rewardIdle;
    this.rewardPending = rewardPending;
    this.rewardReady = rewardReady;
    this.rpTitleBottom = rpTitleBottom;
    this.rpTitleCenter = rpTitleCenter;
    this.rpTitleLeft = rpTitleLeft;
    this.rpTitleRight = rpTitleRight;
    this.settingsButton = settingsButton;
    this.statusText = statusText;
    this.tipText1 = tipText1;
    this.tipText2 = tipText2;
    this.watchAdButton = watchAdButton;
  }

  @NonNull
  public static FragmentChargeHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below either yields its view or breaks out with id naming it, so the order of
    // these lookups decides which missing id is reported.
    missingId: {
      id = R.id.adContainer;
      // adContainer is looked up first, so if it is missing the error names it even when other
      // views are missing too.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.bannerContainer;
      AdContainerView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }
      id = R.id.bannerLayout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      id = R.id.coinText;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }
      id = R.id.dialogButton;
      ImageView dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }
      id = R.id.funcRecycler;
      // findChildViewById searches under rootView, and the variable's declared type decides the
      // cast, so a mismatched widget type throws ClassCastException instead of the
      // NullPointerException below.
      RecyclerView funcRecycler = ViewBindings.findChildViewById(rootView, id);
      if (funcRecycler == null) {
        break missingId;
      }
      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }
      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }
      id = R.id.infoLink;
      TextView infoLink = ViewBindings.findChildViewById(rootView, id);
      if (infoLink == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.progressCount;
      TextView progressCount = ViewBindings.findChildViewById(rootView, id);
      if (progressCount == null) {
        break missingId;
      }
      id = R.id.progressLabel;
      TextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }
      id = R.id.progressRing;
      ProgressRing progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }
      id = R.id.rewardButton;
      ImageView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }
      id = R.id.rewardIcon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }
      id = R.id.rewardIdle;
      ImageView rewardIdle = ViewBindings.findChildViewById(rootView, id);
      if (rewardIdle == null) {
        break missingId;
      }
      id = R.id.rewardPending;
      ImageView rewardPending = ViewBindings.findChildViewById(rootView, id);
      if (rewardPending == null) {
        break missingId;
      }
      id = R.id.rewardReady;
      ImageView rewardReady = ViewBindings.findChildViewById(rootView, id);
      if (rewardReady == null) {
        break missingId;
      }
      id = R.id.rpTitleBottom;
      // The rp title sections are fetched as plain Views first, because their fields hold bindings
      // rather than widgets.
      View rpTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (rpTitleBottom == null) {
        break missingId;
      }
      // The nested bind runs at once and throws its own NullPointerException, naming rpContainer
      // or title, if this section lacks one of them; in that case the lookups after this one are
      // never tried.
      LayoutRpTitleBinding binding_rpTitleBottom = LayoutRpTitleBinding.bind(rpTitleBottom);
      id = R.id.rpTitleCenter;
      View rpTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (rpTitleCenter == null) {
        break missingId;
      }
      LayoutRpTitleBinding binding_rpTitleCenter = LayoutRpTitleBinding.bind(rpTitleCenter);
      id = R.id.rpTitleLeft;
      View rpTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (rpTitleLeft == null) {
        break missingId;
      }
      LayoutRpTitleBinding binding_rpTitleLeft = LayoutRpTitleBinding.bind(rpTitleLeft);
      id = R.id.rpTitleRight;
      View rpTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (rpTitleRight == null) {
        break missingId;
      }
      LayoutRpTitleBinding binding_rpTitleRight = LayoutRpTitleBinding.bind(rpTitleRight);
      id = R.id.settingsButton;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }
      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.tipText1;
      TextView tipText1 = ViewBindings.findChildViewById(rootView, id);
      if (tipText1 == null) {
        break missingId;
      }
      id = R.id.tipText2;
      TextView tipText2 = ViewBindings.findChildViewById(rootView, id);
      if (tipText2 == null) {
        break missingId;
      }
      id = R.id.watchAdButton;
      TextView watchAdButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton == null) {
        break missingId;
      }
      // Arguments must follow the constructor's parameter order exactly, since many neighbouring
      // parameters share a type and a swap would still compile.
      return new FragmentChargeHomeBinding((ConstraintLayout) rootView, adContainer, bannerContainer, bannerLayout, coinText, dialogButton, funcRecycler, headerLayout, hintText, infoButton, infoLink, progressBar, progressCount, progressLabel, progressRing, rewardButton, rewardIcon, rewardIdle, rewardPending, rewardReady, binding_rpTitleBottom, binding_rpTitleCenter, binding_rpTitleLeft, binding_rpTitleRight, settingsButton, statusText, tipText1, tipText2, watchAdButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringTable.decode followed by the missing id's full resource
    // name.
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static FragmentChargeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params for root without attaching it; attaching,
    // when asked for, happens just below.
    View root = inflater.inflate(R.layout.fragment_charge_home, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout that bind was given as its root.
    return rootView;
  }
}
