/*
 * Binds the activity_hundred_cash layout to eleven typed view fields so an activity can reach each
 * child without its own lookups. Both inflate overloads create the view tree and pass it to bind.
 * bind finds every child by id in a fixed order and builds an instance only when all eleven are
 * present, so an instance never holds a null view. A missing child ends the lookups and raises a
 * NullPointerException that names the absent id. The layout's root must be a LinearLayout, because
 * bind casts it to that type.
 */
package com.b.w.mobile.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import marquee.MarqueeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class ActivityHundredCashBinding implements ViewBinding {
  /**
   * Root of the inflated tree, and the value getRoot returns; because the field is public, callers
   * can also read it directly as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView currentAmountText;

  @NonNull
  public final TextView leftAmountText;

  @NonNull
  public final ProgressBar amountProgress;

  @NonNull
  public final RecyclerView signList;

  @NonNull
  public final TextView freezeDaysText;

  @NonNull
  public final TextView freezeCountText;

  @NonNull
  public final TextView signButton;

  @NonNull
  public final TextView receiveButton;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * views it actually found under the root.
   */
  private ActivityHundredCashBinding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollView, @NonNull ImageView closeButton, @NonNull MarqueeView marqueeView, @NonNull TextView currentAmountText, @NonNull TextView leftAmountText, @NonNull ProgressBar amountProgress, @NonNull RecyclerView signList, @NonNull TextView freezeDaysText, @NonNull TextView freezeCountText, @NonNull TextView signButton, @NonNull TextView receiveButton) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.closeButton = closeButton;
    this.marqueeView = marqueeView;
    this.currentAmountText = currentAmountText;
    this.leftAmountText = leftAmountText;
    this.amountProgress = amountProgress;
    this.signList = signList;
    this.freezeDaysText = freezeDaysText;
    this.freezeCountText = freezeCountText;
    this.signButton = signButton;
    this.receiveButton = receiveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the returned view is left detached.
   */
  @NonNull
  public static ActivityHundredCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false still gives the root layout params suited to
   * parent; the root is then added by hand only when attachToParent is set. Passing attachToParent
   * true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityHundredCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hundred_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, because ViewBindings.findChildViewById looks through its
   * children and never matches rootView's own id.
   */
  @NonNull
  public static ActivityHundredCashBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so it still holds the id of the view that failed. For example,
    // if sign_list is absent, the six lookups before it succeed and id equals R.id.sign_list at
    // the break.
    int id;
    // Every break leaves this block and skips the return, landing on the throw. Because views are
    // checked in declaration order, only the first missing one is reported.
    missingId: {
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.current_amount_text;
      TextView currentAmountText = ViewBindings.findChildViewById(rootView, id);
      if (currentAmountText == null) {
        break missingId;
      }

      id = R.id.left_amount_text;
      TextView leftAmountText = ViewBindings.findChildViewById(rootView, id);
      if (leftAmountText == null) {
        break missingId;
      }

      id = R.id.amount_progress;
      ProgressBar amountProgress = ViewBindings.findChildViewById(rootView, id);
      if (amountProgress == null) {
        break missingId;
      }

      id = R.id.sign_list;
      RecyclerView signList = ViewBindings.findChildViewById(rootView, id);
      if (signList == null) {
        break missingId;
      }

      id = R.id.freeze_days_text;
      TextView freezeDaysText = ViewBindings.findChildViewById(rootView, id);
      if (freezeDaysText == null) {
        break missingId;
      }

      id = R.id.freeze_count_text;
      TextView freezeCountText = ViewBindings.findChildViewById(rootView, id);
      if (freezeCountText == null) {
        break missingId;
      }

      id = R.id.sign_button;
      TextView signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.receive_button;
      TextView receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      // This cast throws a ClassCastException when the layout's root is anything other than a
      // LinearLayout.
      return new ActivityHundredCashBinding((LinearLayout) rootView, scrollView, closeButton, marqueeView, currentAmountText, leftAmountText, amountProgress, signList, freezeDaysText, freezeCountText, signButton, receiveButton);
    }
    // getResourceName returns the full package:type/entry name, ending for example in
    // id/sign_list, so the exception message shows which view the layout lacks.
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
