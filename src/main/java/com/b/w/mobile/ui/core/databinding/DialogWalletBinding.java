/*
 * Holds final references to the eight looked-up children of the dialog_wallet layout and to its
 * LinearLayout root. The inflate overloads build the view tree and hand its root to bind. bind
 * searches for each child in field order and builds the binding only when all eight are present.
 * The first missing id stops the search and ends the message of a NullPointerException.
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

public final class DialogWalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView explainButton;

  /**
   * Declared as RecyclerView, so item_list in this layout must be a RecyclerView or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final ImageView withdrawButton;

  /**
   * The constructor is public, so a binding can be assembled from any views; only bind checks that
   * they exist in this layout.
   */
  public DialogWalletBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull TextView amountText,
      @NonNull ImageView closeButton,
      @NonNull TextView countText,
      @NonNull ImageView explainButton,
      @NonNull RecyclerView itemList,
      @NonNull TextView recordButton,
      @NonNull ImageView withdrawButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.amountText = amountText;
    this.closeButton = closeButton;
    this.countText = countText;
    this.explainButton = explainButton;
    this.itemList = itemList;
    this.recordButton = recordButton;
    this.withdrawButton = withdrawButton;
  }

  /**
   * Narrowed to LinearLayout so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so addView is never reached on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects. A
    // true attachToParent makes addView run, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Lookups run ad_container, amount_text, close_button, count_text, explain_button, item_list,
    // record_button, withdraw_button. For example, if count_text is missing, three views have been
    // found, id equals R.id.count_text, and the remaining four are skipped.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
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

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.explain_button;
      ImageView explainButton = ViewBindings.findChildViewById(rootView, id);
      if (explainButton == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.record_button;
      TextView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      ImageView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogWalletBinding((LinearLayout) rootView, adContainer, amountText, closeButton, countText, explainButton, itemList, recordButton, withdrawButton);
    }
    // The resource name is resolved only on the failure path and appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
