/*
 * Binds the dialog_new_lucky_draw_success layout: an inner content LinearLayout, a title image, an
 * amount text, a withdraw-label image, a withdraw FrameLayout, an ad container FrameLayout and a
 * close image, all under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * resolves the seven children by id in declaration order and aborts at the first missing one with
 * its resource name. Because each field is final and set from that single pass, a holder always
 * carries every view.
 */
package com.b.w.mobile.ui.core.databinding;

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

public final class DialogNewLuckyDrawSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * An inner LinearLayout under layout_content, not the root; rootView is a separate field.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final ImageView ivWithdrawText;

  /**
   * Declared as a FrameLayout, so click handling and children are attached to this container
   * rather than to a button class.
   */
  @NonNull
  public final FrameLayout btnWithdraw;

  /**
   * A FrameLayout that the binding leaves empty; anything shown inside it is added by the caller
   * at run time.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivClose;

  private DialogNewLuckyDrawSuccessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContent, @NonNull ImageView ivTitle, @NonNull TextView tvAmount, @NonNull ImageView ivWithdrawText, @NonNull FrameLayout btnWithdraw, @NonNull FrameLayout adContainer, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.ivTitle = ivTitle;
    this.tvAmount = tvAmount;
    this.ivWithdrawText = ivWithdrawText;
    this.btnWithdraw = btnWithdraw;
    this.adContainer = adContainer;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewLuckyDrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewLuckyDrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params only; addView below attaches the root when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_lucky_draw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewLuckyDrawSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set just before its lookup. If btn_withdraw is missing, four views have already
    // been found, id holds R.id.btn_withdraw, and ad_container and iv_close are never searched.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_text;
      ImageView ivWithdrawText = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawText == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      FrameLayout btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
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

      // Built only after all seven lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new DialogNewLuckyDrawSuccessBinding((LinearLayout) rootView, layoutContent, ivTitle, tvAmount, ivWithdrawText, btnWithdraw, adContainer, ivClose);
    }
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
