/*
 * Binds the activity_wallet_c layout to seven child views under a LinearLayout root. inflate
 * creates the tree and passes it to bind, which finds each child by id and builds an instance only
 * when all seven are present. The first missing child stops the lookups and raises a
 * NullPointerException whose message appends that child's resource name to the MessageFormatter
 * result.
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

public final class ActivityWalletCBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView ruleButton;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView withdrawTip;

  /**
   * An ImageView, unlike ruleButton, which is a TextView; the view with id withdraw_button must
   * match this type.
   */
  @NonNull
  public final ImageView withdrawButton;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Public, so an instance can be built from views a caller already holds, skipping the checks
   * bind makes.
   */
  public ActivityWalletCBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull TextView ruleButton,
      @NonNull TextView coinText,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView withdrawTip,
      @NonNull ImageView withdrawButton,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ruleButton = ruleButton;
    this.coinText = coinText;
    this.recyclerView = recyclerView;
    this.withdrawTip = withdrawTip;
    this.withdrawButton = withdrawButton;
    this.adContainer = adContainer;
  }

  /**
   * Declares LinearLayout as the return type, so callers need no cast to use the root as one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only when attachToParent is true; if
   * parent is null in that case, addView fails.
   */
  @NonNull
  public static ActivityWalletCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletCBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // There are seven lookups in field order, from back_button to ad_container. For example, if
    // withdraw_tip is missing, the four lookups before it succeed and the error names
    // withdraw_tip, even if later views are missing too.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rule_button;
      TextView ruleButton = ViewBindings.findChildViewById(rootView, id);
      if (ruleButton == null) {
        break missingId;
      }

      id = R.id.coin_text;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.withdraw_tip;
      TextView withdrawTip = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTip == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      ImageView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Throws a ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityWalletCBinding((LinearLayout) rootView, backButton, ruleButton, coinText, recyclerView, withdrawTip, withdrawButton, adContainer);
    }
    // The resource name of the id that failed, which is appended to the MessageFormatter result
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
