/*
 * Holds the views of the fragment_wallet_c layout: a LinearLayout root plus eight descendants,
 * found by id once and kept in public final fields. Both inflate overloads go through bind, so a
 * binding exists only when all eight views were found. Otherwise bind throws a
 * NullPointerException whose message ends with the resource name of the first missing id.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class FragmentWalletCBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * One of two FrameLayout slots in this layout, alongside adContainer; either can take child
   * views added at run time.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvBalance;

  /**
   * Shows nothing until the caller sets an adapter and a layout manager; this binding sets
   * neither.
   */
  @NonNull
  public final RecyclerView rvWithdrawItems;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final ImageView ivGuideHand;

  /**
   * Assigns fields by position with no checks; bind is the usual caller and passes views in this
   * order.
   */
  public FragmentWalletCBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer,
      @NonNull FrameLayout adContainer,
      @NonNull ImageView ivClose,
      @NonNull TextView tvRule,
      @NonNull TextView tvBalance,
      @NonNull RecyclerView rvWithdrawItems,
      @NonNull ImageView ivWithdraw,
      @NonNull ImageView ivGuideHand) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.adContainer = adContainer;
    this.ivClose = ivClose;
    this.tvRule = tvRule;
    this.tvBalance = tvBalance;
    this.rvWithdrawItems = rvWithdrawItems;
    this.ivWithdraw = ivWithdraw;
    this.ivGuideHand = ivGuideHand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root typed narrowly, so no cast is needed.
    return rootView;
  }

  @NonNull
  public static FragmentWalletCBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. attachToParent true requires a
   * non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentWalletCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fl_container first and iv_guide_hand last; the first null stops the search, and later
   * ids are not checked.
   */
  @NonNull
  public static FragmentWalletCBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id holding the id that
    // failed.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.rv_withdraw_items;
      RecyclerView rvWithdrawItems = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawItems == null) {
        break missingId;
      }

      id = R.id.iv_withdraw;
      ImageView ivWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_guide_hand;
      ImageView ivGuideHand = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideHand == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new FragmentWalletCBinding((LinearLayout) rootView, flContainer, adContainer, ivClose, tvRule, tvBalance, rvWithdrawItems, ivWithdraw, ivGuideHand);
    }
    // Converts the failed int id into its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
