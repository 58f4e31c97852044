/*
 * Binds the fragment_wallet_d layout: a LinearLayout root and fourteen descendants, each stored in
 * a public final field. inflate inflates the layout and delegates to bind. bind resolves the ids
 * in a fixed order and builds the binding only when every view was found. If any id is absent,
 * bind throws a NullPointerException naming that id, so callers never get a binding with null
 * fields.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class FragmentWalletDBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final RecyclerView rvWithdraw;

  @NonNull
  public final ImageView btnWithdraw;

  /**
   * A container LinearLayout held separately from progressBar and tvProgress; changing its
   * visibility does not change the references to those views.
   */
  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  /**
   * Typed as TextView, so both its text and its click listener can be set through this field.
   */
  @NonNull
  public final TextView btnInvite;

  /**
   * Like layoutProgress, a container kept alongside the views ivWithdrawTip and tvWithdrawTip,
   * which have their own fields.
   */
  @NonNull
  public final LinearLayout layoutWithdrawTip;

  @NonNull
  public final ImageView ivWithdrawTip;

  @NonNull
  public final TextView tvWithdrawTip;

  /**
   * Stores each argument in the field of the same name with no null checks; a direct caller must
   * keep this parameter order.
   */
  public FragmentWalletDBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull ImageView ivClose,
      @NonNull TextView tvRule,
      @NonNull TextView tvRecord,
      @NonNull TextView tvBalance,
      @NonNull RecyclerView rvWithdraw,
      @NonNull ImageView btnWithdraw,
      @NonNull LinearLayout layoutProgress,
      @NonNull ProgressBar progressBar,
      @NonNull TextView tvProgress,
      @NonNull TextView btnInvite,
      @NonNull LinearLayout layoutWithdrawTip,
      @NonNull ImageView ivWithdrawTip,
      @NonNull TextView tvWithdrawTip) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivClose = ivClose;
    this.tvRule = tvRule;
    this.tvRecord = tvRecord;
    this.tvBalance = tvBalance;
    this.rvWithdraw = rvWithdraw;
    this.btnWithdraw = btnWithdraw;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.btnInvite = btnInvite;
    this.layoutWithdrawTip = layoutWithdrawTip;
    this.ivWithdrawTip = ivWithdrawTip;
    this.tvWithdrawTip = tvWithdrawTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, narrower than the ViewBinding return type.
    return rootView;
  }

  @NonNull
  public static FragmentWalletDBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * A given parent shapes the root's layout params. attachToParent true requires parent to be
   * non-null, because addView is called on it afterwards.
   */
  @NonNull
  public static FragmentWalletDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, not the parent, because inflation never attaches.
    return bind(root);
  }

  /**
   * findChildViewById searches at any depth below rootView, so views such as progressBar resolve
   * whether they sit directly under the root or inside a container like layoutProgress. On success
   * no field is null.
   */
  @NonNull
  public static FragmentWalletDBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Each failed lookup breaks out here, skipping the return; id then names the view that stopped
    // the search.
    missingId: {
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

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.rv_withdraw;
      RecyclerView rvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdraw == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      ImageView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.layout_withdraw_tip;
      LinearLayout layoutWithdrawTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawTip == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_tip;
      ImageView ivWithdrawTip = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawTip == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tip;
      TextView tvWithdrawTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTip == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentWalletDBinding((LinearLayout) rootView, adContainer, ivClose, tvRule, tvRecord, tvBalance, rvWithdraw, btnWithdraw, layoutProgress, progressBar, tvProgress, btnInvite, layoutWithdrawTip, ivWithdrawTip, tvWithdrawTip);
    }
    // If tv_record were the first missing view, this yields a package:id/tv_record name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
