/*
 * Binds item_wallet_c_withdraw: an inner container plus status and amount text views under a
 * LinearLayout root. inflate builds the tree, optionally attaches it, and passes the root to bind;
 * bind resolves the three children by id in order and, if one is absent, throws with
 * MessageFormatter's text followed by its resource name. getRoot is typed as LinearLayout, so
 * callers get the concrete layout without a cast.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class ItemWalletCWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  /**
   * Public, so code outside bind can build one from views it already holds; nothing here checks
   * them against the layout.
   */
  public ItemWalletCWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull TextView statusText,
      @NonNull TextView amountText) {
    this.rootView = rootView;
    this.container = container;
    this.statusText = statusText;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletCWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletCWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_wallet_c_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletCWithdrawBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Views are checked container, status_text, amount_text; a missing amount_text after the other
    // two succeed leaves id at amount_text for the message.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      return new ItemWalletCWithdrawBinding((LinearLayout) rootView, container, statusText, amountText);
    }
    // id here is always one of the three R.id values set above, so getResourceName can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
