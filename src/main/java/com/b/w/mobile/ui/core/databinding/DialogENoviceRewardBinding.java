/*
 * Holds direct references to the views of the dialog_e_novice_reward layout, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through inflate, which hands
 * the new tree to bind, or passes an existing tree straight to bind. bind looks up the seven child
 * views by id in a fixed order and builds the holder from them. All fields are final and set once
 * in the constructor, and getRoot returns the root typed as a LinearLayout rather than a plain
 * View.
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
import com.b.w.mobile.ui.core.view.RollingNumberView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogENoviceRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RollingNumberView rewardValue;

  @NonNull
  public final ImageView glowView;

  @NonNull
  public final ImageView pulseIcon;

  @NonNull
  public final TextView claimButton;

  @NonNull
  public final TextView clickHint;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout layout;

  /**
   * Public, so a caller can build the holder from views it already has; nothing here checks that
   * those views share one tree or carry the layout's ids.
   */
  public DialogENoviceRewardBinding(@NonNull LinearLayout rootView,
      @NonNull RollingNumberView rewardValue,
      @NonNull ImageView glowView,
      @NonNull ImageView pulseIcon,
      @NonNull TextView claimButton,
      @NonNull TextView clickHint,
      @NonNull FrameLayout contentLayout,
      @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.rewardValue = rewardValue;
    this.glowView = glowView;
    this.pulseIcon = pulseIcon;
    this.claimButton = claimButton;
    this.clickHint = clickHint;
    this.contentLayout = contentLayout;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogENoviceRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogENoviceRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. The parent
    // still supplies layout params. When attachToParent is true, parent must not be null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_e_novice_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogENoviceRewardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Each lookup sets id before it searches, so a break leaves id at the first missing view. For
    // example, with reward_value present and glow_view absent, id equals R.id.glow_view at the
    // break, and the five later lookups never run.
    missingId: {
      id = R.id.reward_value;
      RollingNumberView rewardValue = ViewBindings.findChildViewById(rootView, id);
      if (rewardValue == null) {
        break missingId;
      }

      id = R.id.glow_view;
      ImageView glowView = ViewBindings.findChildViewById(rootView, id);
      if (glowView == null) {
        break missingId;
      }

      id = R.id.pulse_icon;
      ImageView pulseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pulseIcon == null) {
        break missingId;
      }

      id = R.id.claim_button;
      TextView claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.click_hint;
      TextView clickHint = ViewBindings.findChildViewById(rootView, id);
      if (clickHint == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout, and it runs only after every
      // child has been found.
      return new DialogENoviceRewardBinding((LinearLayout) rootView, rewardValue, glowView, pulseIcon, claimButton, clickHint, contentLayout, layout);
    }
    // getResourceName turns the numeric id into its full resource name, so the error names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is whatever the formatter returns, with the resource name appended to it.
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
