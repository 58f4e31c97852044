/*
 * Wraps the views of the dialog_new_withdraw_success layout in one object, with the root
 * LinearLayout and seven named children as final fields. Both inflate methods funnel into bind,
 * which finds each child by id in order and constructs the binding only if none is missing.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class DialogNewWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView confirmButton;

  /**
   * Assigns the views unchecked; bind is the path that has already rejected any null before
   * calling this.
   */
  public DialogNewWithdrawSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView,
      @NonNull TextView titleView,
      @NonNull ImageView badgeView,
      @NonNull TextView nicknameView,
      @NonNull TextView subtitleView,
      @NonNull TextView timeView,
      @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.titleView = titleView;
    this.badgeView = badgeView;
    this.nicknameView = nicknameView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: inflating with attach set to true would return the parent, not
    // this layout's root, and bind would look for ids under the wrong view.
    View root = inflater.inflate(R.layout.dialog_new_withdraw_success, parent, false);
    // parent is dereferenced only in this branch, so it may be null exactly when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewWithdrawSuccessBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // The lookups run in the order listed, and a null result breaks out with id still holding that
    // view's id. If nickname_view is missing, subtitle_view, time_view and confirm_button are
    // never searched.
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.badge_view;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.nickname_view;
      TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Only reachable after all seven views were found; the root must be a LinearLayout for this
      // cast to succeed.
      return new DialogNewWithdrawSuccessBinding((LinearLayout) rootView, contentView, titleView, badgeView, nicknameView, subtitleView, timeView, confirmButton);
    }
    // Converts the failing id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is concatenated onto the formatted text, so the exception text always ends
    // with it.
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
