/*
 * Binds the item_remitting_dialog layout's status image and title text to fields so callers reach
 * them without findViewById. Only the three-argument inflate exists, so callers always choose a
 * parent and whether to attach; it inflates and then delegates to bind.
 */
package com.b.w.mobile.ui.core.databinding;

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

public final class ItemRemittingDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that both children were
   * found.
   */
  private ItemRemittingDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemittingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params; the next check
    // attaches it separately, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_remitting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemittingDialogBinding bind(@NonNull View rootView) {
    // Lookups run in order, so if both views are absent the exception names iv_status only.
    ImageView ivStatus = ViewBindings.findChildViewById(rootView, R.id.iv_status);
    if (ivStatus == null) {
      throw new NullPointerException(rootView.getResources().getResourceName(R.id.iv_status));
    }
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (tvTitle == null) {
      throw new NullPointerException(rootView.getResources().getResourceName(R.id.tv_title));
    }
    return new ItemRemittingDialogBinding((LinearLayout) rootView, ivStatus, tvTitle);
  }
}
