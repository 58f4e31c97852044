/*
 * Binds the dialog_withdraw_success_v2 layout, whose root is a LinearLayout, to six children. They
 * are a content FrameLayout, four ImageViews for the action, pulse, pointer and close, and a
 * TextView for the cash amount. Both inflate overloads call bind on the freshly inflated root.
 * bind checks the ids in field order and throws a NullPointerException naming the first one it
 * cannot find. When every view is found, it builds the binding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogWithdrawSuccessV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final ImageView ivPulse;

  @NonNull
  public final ImageView ivPointer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCashAmount;

  public DialogWithdrawSuccessV2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutContent,
      @NonNull ImageView btnAction,
      @NonNull ImageView ivPulse,
      @NonNull ImageView ivPointer,
      @NonNull ImageView ivClose,
      @NonNull TextView tvCashAmount) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.btnAction = btnAction;
    this.ivPulse = ivPulse;
    this.ivPointer = ivPointer;
    this.ivClose = ivClose;
    this.tvCashAmount = tvCashAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawSuccessV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root stays detached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawSuccessV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the LinearLayout root needed by bind. Any
    // attaching happens just below.
    View root = inflater.inflate(R.layout.dialog_withdraw_success_v2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent cannot be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawSuccessV2Binding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // id holds whichever lookup is in progress, so on a break it identifies the missing view. For
    // example, if layout_content, btn_action and iv_pulse are found but iv_pointer is not, id is
    // R.id.iv_pointer and iv_close and tv_cash_amount are skipped.
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.btn_action;
      ImageView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_pulse;
      ImageView ivPulse = ViewBindings.findChildViewById(rootView, id);
      if (ivPulse == null) {
        break missingId;
      }

      id = R.id.iv_pointer;
      ImageView ivPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivPointer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cash_amount;
      TextView tvCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAmount == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded. A root of any type other than LinearLayout
      // throws ClassCastException here.
      return new DialogWithdrawSuccessV2Binding((LinearLayout) rootView, layoutContent, btnAction, ivPulse, ivPointer, ivClose, tvCashAmount);
    }
    // Resolves the id to a resource name, used as the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
