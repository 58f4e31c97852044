/*
 * Holds typed references to the views of the dialog_wallet_normal_reward layout, whose root is a
 * LinearLayout with six identified children. Both inflate overloads end in bind. bind looks up
 * each child id in a fixed order and either builds the binding from all six views or throws a
 * NullPointerException that names the first id it could not find.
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

public final class DialogWalletNormalRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout rewardContainer;

  @NonNull
  public final ImageView spinner;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final FrameLayout adContainer;

  public DialogWalletNormalRewardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rewardContainer,
      @NonNull ImageView spinner,
      @NonNull ImageView closeButton,
      @NonNull TextView rewardText,
      @NonNull TextView totalText,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.rewardContainer = rewardContainer;
    this.spinner = spinner;
    this.closeButton = closeButton;
    this.rewardText = rewardText;
    this.totalText = totalText;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletNormalRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletNormalRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only supplies layout
    // params here and the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_wallet_normal_reward, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletNormalRewardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Each step stores its id before searching, so breaking out leaves id holding the first
    // missing view. For example, if reward_container is found but spinner is not, id is
    // R.id.spinner and the later lookups are skipped.
    missingId: {
      id = R.id.reward_container;
      FrameLayout rewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardContainer == null) {
        break missingId;
      }

      id = R.id.spinner;
      ImageView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another root type fails with
      // ClassCastException instead of the exception below.
      return new DialogWalletNormalRewardBinding((LinearLayout) rootView, rewardContainer, spinner, closeButton, rewardText, totalText, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
