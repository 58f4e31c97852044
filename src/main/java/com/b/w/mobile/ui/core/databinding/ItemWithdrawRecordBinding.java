/*
 * Binds item_withdraw_record's amount, time and status text views under a LinearLayout root.
 * inflate creates the tree and hands the root to bind, which resolves the three views in order and
 * throws NullPointerException when one is missing. The root field is private, so callers reach it
 * only through getRoot.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.StringTable;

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

public final class ItemWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView status;

  /**
   * Private; instances come only from bind after all three views are found.
   */
  private ItemWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount,
      @NonNull TextView time,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.amount = amount;
    this.time = time;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false is passed to the inflater; addView below runs only when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawRecordBinding bind(@NonNull View rootView) {
    // Falls through to the throw below when the layout lacks the expected view.
    int id;
    missingId: {
      // id tracks the current lookup, so on a miss it names that view; e.g. amount and time found
      // but status absent gives a message ending in id/status.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemWithdrawRecordBinding((LinearLayout) rootView, amount, time, status);
    }
    // StringTable.lookup's text is prefixed to the full resource name of the missing view.
    String missingId = StringTable.lookup("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
