/*
 * Binds the activity_withdraw_record layout to a back button and a RecyclerView under a
 * LinearLayout root, which is exposed only through getRoot. inflate creates the tree and passes it
 * to bind, which returns an instance only if both children are found. If either is missing, bind
 * throws a NullPointerException whose message is the StringTable.lookup result followed by the
 * missing view's resource name.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class ActivityWithdrawRecordBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only source of instances and both views are always taken from the
   * inflated tree.
   */
  private ActivityWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root to parent only when attachToParent is true; a null
   * parent in that case fails at addView.
   */
  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    // Falls through to the throw below when the layout lacks the expected view.
    int id;
    // back_button is checked before recycler_view, so if both are absent only back_button is named
    // in the message.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityWithdrawRecordBinding((LinearLayout) rootView, backButton, recyclerView);
    }
    // Puts the StringTable.lookup result first, then the resource name of the id whose lookup
    // failed.
    String missingId = StringTable.lookup("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
