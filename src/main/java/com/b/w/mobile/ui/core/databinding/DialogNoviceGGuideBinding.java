/*
 * Maps the dialog_novice_g_guide layout onto final fields: the root LinearLayout and five children
 * found by id. Both inflate overloads end in bind, which looks the children up in a fixed order.
 * The first one not found aborts construction with a NullPointerException carrying its resource
 * name, so callers never get a binding with a null field.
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

public final class DialogNoviceGGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout tipLayer;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView launchButton;

  @NonNull
  public final FrameLayout adContainer;

  public DialogNoviceGGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tipLayer,
      @NonNull ImageView rewardImage,
      @NonNull TextView countdownText,
      @NonNull TextView launchButton,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.tipLayer = tipLayer;
    this.rewardImage = rewardImage;
    this.countdownText = countdownText;
    this.launchButton = launchButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceGGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceGGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false in the inflater call so the returned view is the inflated root; with
    // true it would be the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_novice_g_guide, parent, false);
    // When requested, the root is added to parent only after inflating, which needs parent to be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoviceGGuideBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Each assignment to id comes before its lookup, so a break reports exactly the view that
    // failed. For example, a missing launch_button stops the search after tip_layer, reward_image
    // and countdown_text, and ad_container is not checked.
    missingId: {
      id = R.id.tip_layer;
      LinearLayout tipLayer = ViewBindings.findChildViewById(rootView, id);
      if (tipLayer == null) {
        break missingId;
      }

      id = R.id.reward_image;
      ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.launch_button;
      TextView launchButton = ViewBindings.findChildViewById(rootView, id);
      if (launchButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Built only after all five views were found; a layout whose root is not a LinearLayout
      // fails here with a ClassCastException.
      return new DialogNoviceGGuideBinding((LinearLayout) rootView, tipLayer, rewardImage, countdownText, launchButton, adContainer);
    }
    // Resolves the failing id to its resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
