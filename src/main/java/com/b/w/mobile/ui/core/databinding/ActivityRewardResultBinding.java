/*
 * Binds the activity_reward_result layout to six child views under a FrameLayout root, which is
 * reachable only through getRoot. inflate creates the tree and passes it to bind, which looks up
 * each child by id and returns an instance only when all six are present. If any child is missing,
 * bind throws a NullPointerException whose message is the StringTable.lookup result followed by
 * the missing view's resource name.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.StringTable;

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

public final class ActivityRewardResultBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so callers reach the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout rewardAdContainer;

  /**
   * bind still requires this view despite its name: a layout without optional_content makes bind
   * throw.
   */
  @NonNull
  public final LinearLayout optionalContent;

  @NonNull
  public final TextView rewardText;

  /**
   * The constructor is private, so every instance comes from bind with all six views found under
   * the root.
   */
  private ActivityRewardResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton,
      @NonNull TextView actionButton,
      @NonNull FrameLayout adContainer,
      @NonNull FrameLayout rewardAdContainer,
      @NonNull LinearLayout optionalContent,
      @NonNull TextView rewardText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.adContainer = adContainer;
    this.rewardAdContainer = rewardAdContainer;
    this.optionalContent = optionalContent;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches to parent only when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityRewardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardResultBinding bind(@NonNull View rootView) {
    // Falls through to the throw below when the layout lacks the expected view.
    int id;
    // Children are looked up in the order the fields are declared. The first null result breaks
    // out before the constructor call, so only that one id reaches the message.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.reward_ad_container;
      FrameLayout rewardAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdContainer == null) {
        break missingId;
      }

      id = R.id.optional_content;
      LinearLayout optionalContent = ViewBindings.findChildViewById(rootView, id);
      if (optionalContent == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a FrameLayout; otherwise a ClassCastException is
      // thrown.
      return new ActivityRewardResultBinding((FrameLayout) rootView, closeButton, actionButton, adContainer, rewardAdContainer, optionalContent, rewardText);
    }
    // The prefix from StringTable.lookup comes first, then the resource name of the id that was
    // being searched for when the lookups stopped.
    String missingId = StringTable.lookup("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
