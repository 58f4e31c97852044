/*
 * Binds the dialog_battery_charge_rp layout, a LinearLayout root with seven children: a
 * FrameLayout layer, a rotating ImageView, title and count texts, action and close buttons as
 * TextViews, and an ad container. inflate inflates the layout and forwards it to bind. bind looks
 * up each child in order and returns a binding only when all seven are present.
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

public final class DialogBatteryChargeRpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layer;

  @NonNull
  public final ImageView rotatingIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Fields are stored as passed; callers other than bind must supply every view themselves.
   */
  public DialogBatteryChargeRpBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layer,
      @NonNull ImageView rotatingIcon,
      @NonNull TextView titleText,
      @NonNull TextView countView,
      @NonNull TextView actionButton,
      @NonNull TextView closeButton,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.layer = layer;
    this.rotatingIcon = rotatingIcon;
    this.titleText = titleText;
    this.countView = countView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatteryChargeRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatteryChargeRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps root as the inflated top view for bind, while a non-null parent
    // still gives it matching layout params. A true flag needs that parent for addView.
    View root = inflater.inflate(R.layout.dialog_battery_charge_rp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatteryChargeRpBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // The labelled block lets any failed lookup jump past the return to the throw below, with id
    // holding the id that came back null.
    missingId: {
      id = R.id.layer;
      FrameLayout layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.rotating_icon;
      ImageView rotatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rotatingIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // close_button is bound as a TextView here, so this assignment throws ClassCastException if
      // the view under that id is of an unrelated class.
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      return new DialogBatteryChargeRpBinding((LinearLayout) rootView, layer, rotatingIcon, titleText, countView, actionButton, closeButton, adContainer);
    }
    // Builds the message from the missing id's full resource name, so a layout missing, for
    // example, count_view is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
