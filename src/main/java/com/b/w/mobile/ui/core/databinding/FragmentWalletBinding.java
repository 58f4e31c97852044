/*
 * Binds the views of the fragment_wallet layout to typed final fields, so callers reach them
 * without repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up fourteen descendant views by id in a fixed order and hands them, with the
 * root, to the constructor. Lookup stops at the first id that is absent, and bind then throws a
 * NullPointerException naming that id instead of returning a partly filled binding. The root must
 * be a LinearLayout, because bind casts it to one.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; every other field is a view found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ruleButton;

  @NonNull
  public final ImageView rewardButton;

  @NonNull
  public final ImageView watchVideoButton;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView withdrawButton;

  @NonNull
  public final ImageView videoFrame;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView rewardAdButton;

  /**
   * Held as a plain View, so only View methods such as click listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final View withdrawTouchArea;

  /**
   * A FrameLayout, so callers can add child views into it at run time.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Fields are assigned by position with no checks, so a direct caller must pass views from one
   * inflated layout in exactly this order.
   */
  public FragmentWalletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ruleButton,
      @NonNull ImageView rewardButton,
      @NonNull ImageView watchVideoButton,
      @NonNull TextView balanceText,
      @NonNull ProgressBar progressBar,
      @NonNull TextView progressText,
      @NonNull TextView bonusText,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView withdrawButton,
      @NonNull ImageView videoFrame,
      @NonNull ImageView bannerImage,
      @NonNull ImageView rewardAdButton,
      @NonNull View withdrawTouchArea,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.ruleButton = ruleButton;
    this.rewardButton = rewardButton;
    this.watchVideoButton = watchVideoButton;
    this.balanceText = balanceText;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.bonusText = bonusText;
    this.recyclerView = recyclerView;
    this.withdrawButton = withdrawButton;
    this.videoFrame = videoFrame;
    this.bannerImage = bannerImage;
    this.rewardAdButton = rewardAdButton;
    this.withdrawTouchArea = withdrawTouchArea;
    this.adContainer = adContainer;
  }

  /**
   * Returns the same LinearLayout given to the constructor, typed narrowly so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no parent to build layout params from, and
   * nothing is attached; the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build the root's layout params. When attachToParent is true,
   * parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // Attaching after inflation keeps the inflated root as the object passed to bind, whichever
    // flag is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the views under rootView, not rootView itself. Ids are checked in
   * declaration order, so if both rule_button and ad_container were absent, the error would name
   * rule_button.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still set to the id that failed.
    missingId: {
      id = R.id.rule_button;
      TextView ruleButton = ViewBindings.findChildViewById(rootView, id);
      if (ruleButton == null) {
        break missingId;
      }

      id = R.id.reward_button;
      ImageView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.watch_video_button;
      ImageView watchVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoButton == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.bonus_text;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      ImageView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.video_frame;
      ImageView videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.reward_ad_button;
      ImageView rewardAdButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdButton == null) {
        break missingId;
      }

      id = R.id.withdraw_touch_area;
      View withdrawTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTouchArea == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentWalletBinding((LinearLayout) rootView, ruleButton, rewardButton, watchVideoButton, balanceText, progressBar, progressText, bonusText, recyclerView, withdrawButton, videoFrame, bannerImage, rewardAdButton, withdrawTouchArea, adContainer);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example
    // ending in id/withdraw_button when that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the formatter's result with the resource name appended.
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
