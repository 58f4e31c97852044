/*
 * Binds item_wallet_withdraw, which holds an amount text, a check icon, a count text and an
 * ImageView named withdrawButton under a LinearLayout root. Callers inflate through either
 * overload, both ending in bind; bind looks the four children up in a fixed order and throws
 * NullPointerException naming the first absent one. The binding only stores references and sets no
 * listeners or text itself.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class ItemWalletWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView withdrawButton;

  /**
   * Stores the given views as they are, without checking that they come from the same layout.
   */
  public ItemWalletWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountText,
      @NonNull ImageView checkIcon,
      @NonNull TextView countText,
      @NonNull ImageView withdrawButton) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.checkIcon = checkIcon;
    this.countText = countText;
    this.withdrawButton = withdrawButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated standalone and keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false still lets the inflater read parent's layout params for the root;
    // the following check attaches only when asked.
    View root = inflater.inflate(R.layout.item_wallet_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletWithdrawBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Order is amount_text, check_icon, count_text, withdraw_button; a layout missing both
    // check_icon and withdraw_button reports only check_icon, since the block is left at the first
    // miss.
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      ImageView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      // withdrawButton is bound as an ImageView; the cast to LinearLayout requires the layout root
      // to be that type.
      return new ItemWalletWithdrawBinding((LinearLayout) rootView, amountText, checkIcon, countText, withdrawButton);
    }
    // The resource name, of the form package:id/count_text for example, is appended after
    // MessageFormatter's text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
