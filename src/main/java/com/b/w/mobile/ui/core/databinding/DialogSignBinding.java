/*
 * Keeps final references to the six looked-up children of the dialog_sign layout and to its
 * LinearLayout root. The inflate overloads build the tree and call bind. bind finds the children
 * in a fixed order and returns a binding only when every one is present; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogSignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvSignCount;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout flAd;

  /**
   * A LinearLayout found by its own id inside the tree, separate from rootView, which is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llFeed;

  /**
   * The constructor is private, so bind is the only factory, and each field has passed a null
   * check.
   */
  private DialogSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel, @NonNull TextView tvSignCount, @NonNull RecyclerView rvCalendar, @NonNull ImageView ivShare, @NonNull FrameLayout flAd, @NonNull LinearLayout llFeed) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvSignCount = tvSignCount;
    this.rvCalendar = rvCalendar;
    this.ivShare = ivShare;
    this.flAd = flAd;
    this.llFeed = llFeed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root rather than the parent. addView
    // attaches afterwards only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_cancel, tv_sign_count, rv_calendar, iv_share, fl_ad, ll_feed. For example, if
    // rv_calendar is absent, two views have been found, id is R.id.rv_calendar, and the last three
    // are never looked up.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_sign_count;
      TextView tvSignCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCount == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      // Declared as RecyclerView, so rv_calendar in the layout must be a RecyclerView or a
      // subclass; otherwise the assignment throws ClassCastException.
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.ll_feed;
      LinearLayout llFeed = ViewBindings.findChildViewById(rootView, id);
      if (llFeed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all six
      // lookups succeed.
      return new DialogSignBinding((LinearLayout) rootView, ivCancel, tvSignCount, rvCalendar, ivShare, flAd, llFeed);
    }
    // The message is only the resource name of the first missing id.
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
