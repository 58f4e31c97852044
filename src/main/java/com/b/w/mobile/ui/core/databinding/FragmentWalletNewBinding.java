/*
 * Binds the fragment_wallet_new layout, whose root is a ConstraintLayout, to fifteen typed
 * descendant views found by id in bind. The constructor also fills nine more fields that point at
 * some of those same views under other names, so each such view is reachable through two fields.
 * The inflate overloads delegate to bind. bind throws a NullPointerException naming the first
 * missing id, so no binding is built with a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class FragmentWalletNewBinding implements ViewBinding {
  /**
   * A ConstraintLayout, unlike the LinearLayout roots of the other wallet bindings.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Also exposed as layout; both names refer to this one FrameLayout.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView guideWallet;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llRules;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Also exposed as listView; an adapter set through either name is the same adapter.
   */
  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView withdrawTip;

  // NewWalletFragment's names for the same views.
  @NonNull
  public final FrameLayout layout;

  /**
   * Same object as llHome (id ll_home). A click listener set through either name replaces one set
   * through the other, since a view holds one such listener.
   */
  @NonNull
  public final LinearLayout closeButton;

  /**
   * Same object as llRules (id ll_rules).
   */
  @NonNull
  public final LinearLayout ruleButton;

  /**
   * Same object as llHistory (id ll_history).
   */
  @NonNull
  public final LinearLayout recordButton;

  /**
   * Same TextView as tvProgress (id tv_progress); text set through scoreText appears in tvProgress
   * and not in tvCoin.
   */
  @NonNull
  public final TextView scoreText;

  /**
   * Same ImageView as guideWallet (id guide_wallet).
   */
  @NonNull
  public final ImageView scoreButton;

  /**
   * Same TextView as tvCoin (id tv_coin).
   */
  @NonNull
  public final TextView pointsText;

  /**
   * Same RecyclerView as rvWallet (id rv_wallet).
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * Same ImageView as ivWallet (id iv_wallet).
   */
  @NonNull
  public final ImageView startButton;

  /**
   * Takes only the fifteen looked-up views; the nine alias fields are derived from them, so the
   * constructor's signature does not grow with them.
   */
  public FragmentWalletNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull FrameLayout flContent,
      @NonNull ImageView guideWallet,
      @NonNull ImageView ivWallet,
      @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llHome,
      @NonNull LinearLayout llRules,
      @NonNull LinearLayout llWallet,
      @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressLayout,
      @NonNull RecyclerView rvWallet,
      @NonNull LinearLayout scoreLayout,
      @NonNull TextView tvCoin,
      @NonNull TextView tvProgress,
      @NonNull TextView withdrawTip) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.flContent = flContent;
    this.guideWallet = guideWallet;
    this.ivWallet = ivWallet;
    this.llHistory = llHistory;
    this.llHome = llHome;
    this.llRules = llRules;
    this.llWallet = llWallet;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.rvWallet = rvWallet;
    this.scoreLayout = scoreLayout;
    this.tvCoin = tvCoin;
    this.tvProgress = tvProgress;
    this.withdrawTip = withdrawTip;
    // Each alias is assigned the same reference as its source, so changing a view through one name
    // is visible through the other.
    this.layout = flContent;
    this.closeButton = llHome;
    this.ruleButton = llRules;
    this.recordButton = llHistory;
    this.scoreText = tvProgress;
    this.scoreButton = guideWallet;
    this.pointsText = tvCoin;
    this.listView = rvWallet;
    this.startButton = ivWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentWalletNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used for layout params only. attachToParent true requires parent to be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ad_container first and withdraw_tip last. Alias fields need no lookups of their own,
   * because the constructor derives them.
   */
  @NonNull
  public static FragmentWalletNewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Any missing view breaks out of this block to the throw, with id set to the id that failed.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.guide_wallet;
      ImageView guideWallet = ViewBindings.findChildViewById(rootView, id);
      if (guideWallet == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_rules;
      LinearLayout llRules = ViewBindings.findChildViewById(rootView, id);
      if (llRules == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rv_wallet;
      RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      id = R.id.score_layout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.withdraw_tip;
      TextView withdrawTip = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTip == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentWalletNewBinding((ConstraintLayout) rootView, adContainer, flContent, guideWallet, ivWallet, llHistory, llHome, llRules, llWallet, progressBar, progressLayout, rvWallet, scoreLayout, tvCoin, tvProgress, withdrawTip);
    }
    // Converts the failed id into its package:id/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
