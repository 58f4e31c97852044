/*
 * Provides typed fields for the dialog_novice_g_reward_account layout: a LinearLayout root and
 * seven children, including a plain View, two FrameLayouts and three TextViews. inflate creates
 * the view tree and passes the root to bind. bind finds each child by id in a set order and builds
 * the binding only when none is missing. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogNoviceGRewardAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget with the overlay id satisfies the lookup.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final LinearLayout layer;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView rewardAmountText;

  @NonNull
  public final TextView rewardButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final FrameLayout adContainer;

  public DialogNoviceGRewardAccountBinding(@NonNull LinearLayout rootView,
      @NonNull View overlay,
      @NonNull LinearLayout layer,
      @NonNull FrameLayout layout,
      @NonNull TextView rewardAmountText,
      @NonNull TextView rewardButton,
      @NonNull TextView cancelButton,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.layer = layer;
    this.layout = layout;
    this.rewardAmountText = rewardAmountText;
    this.rewardButton = rewardButton;
    this.cancelButton = cancelButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceGRewardAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceGRewardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, even when attachToParent is true, so the inflater
    // returns the layout's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_novice_g_reward_account, parent, false);
    // Manual attach keeps the root as the returned view; parent is required to be non-null on this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoviceGRewardAccountBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Lookups stop at the first null, with id left on that view. If reward_button is missing,
    // overlay, layer, layout and reward_amount_text were found, but cancel_button and ad_container
    // are never searched.
    missingId: {
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.layer;
      LinearLayout layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.reward_amount_text;
      TextView rewardAmountText = ViewBindings.findChildViewById(rootView, id);
      if (rewardAmountText == null) {
        break missingId;
      }

      id = R.id.reward_button;
      TextView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Only reached with all seven views present; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogNoviceGRewardAccountBinding((LinearLayout) rootView, overlay, layer, layout, rewardAmountText, rewardButton, cancelButton, adContainer);
    }
    // Turns the id of the failed lookup into a resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
