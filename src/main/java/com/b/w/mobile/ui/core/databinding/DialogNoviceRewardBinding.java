/*
 * Gives final, typed fields for the dialog_novice_reward layout: a LinearLayout root, four
 * ImageViews, a TextView and a FrameLayout. Both inflate overloads inflate the layout and pass the
 * root to bind. bind resolves the six children by id in a fixed order and returns a binding only
 * when all are found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class DialogNoviceRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView lightLeft;

  @NonNull
  public final ImageView lightRight;

  @NonNull
  public final ImageView ring;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final FrameLayout adContainer;

  public DialogNoviceRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lightLeft,
      @NonNull ImageView lightRight,
      @NonNull ImageView ring,
      @NonNull ImageView image,
      @NonNull TextView rewardText,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.lightLeft = lightLeft;
    this.lightRight = lightRight;
    this.ring = ring;
    this.image = image;
    this.rewardText = rewardText;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false ensures the returned view is the layout root and not the parent,
    // which is what bind has to search.
    View root = inflater.inflate(R.layout.dialog_novice_reward, parent, false);
    // The root is added to parent only on request; parent needs to be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoviceRewardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Each step records its id before searching, so after a break id identifies the failed view.
    // For example, a missing ring leaves light_left and light_right found, and image, reward_text
    // and ad_container unchecked.
    missingId: {
      id = R.id.light_left;
      ImageView lightLeft = ViewBindings.findChildViewById(rootView, id);
      if (lightLeft == null) {
        break missingId;
      }

      id = R.id.light_right;
      ImageView lightRight = ViewBindings.findChildViewById(rootView, id);
      if (lightRight == null) {
        break missingId;
      }

      id = R.id.ring;
      ImageView ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Constructed only when all six lookups succeeded; a root of any type other than
      // LinearLayout makes this cast throw ClassCastException.
      return new DialogNoviceRewardBinding((LinearLayout) rootView, lightLeft, lightRight, ring, image, rewardText, adContainer);
    }
    // Looks up the resource name of the missing id; it is appended to the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
