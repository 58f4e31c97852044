/*
 * Binds the item_charge_beep layout. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds the five child views by id and stores them, with the FrameLayout root,
 * in final fields. If any child is missing, bind throws instead of returning a partial binding.
 */
package com.b.w.mob.ui.chargebeep.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.chargebeep.R;

public final class ItemChargeBeepBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  public ItemChargeBeepBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverView, @NonNull ImageView playButton, @NonNull TextView subtitleView, @NonNull TextView timeView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.playButton = playButton;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @NonNull
  public static ItemChargeBeepBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each miss breaks out of this block with id left at the first
    // absent view. For example, if coverView and playButton are present but subtitleView is not,
    // the exception names R.id.subtitleView.
    missingId: {
      id = R.id.coverView;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }
      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }
      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The cast requires the layout root to be a FrameLayout; any other root type fails with
      // ClassCastException.
      return new ItemChargeBeepBinding((FrameLayout) rootView, coverView, playButton, subtitleView, timeView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static ItemChargeBeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeBeepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. A non-null parent still supplies
    // layout params, and the root is added below only on request.
    View root = inflater.inflate(R.layout.item_charge_beep, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
