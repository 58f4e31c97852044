/*
 * Binds the dialog_withdraw_ad_progress2 layout, whose root is a LinearLayout, to seven children.
 * They are an ad FrameLayout, three TextViews for message, seconds and total, a ProgressBar, a
 * cancel ImageView and a reward TextView. Inflation always ends in bind. bind resolves the ids in
 * that order and throws a NullPointerException naming the first id that is absent. Otherwise it
 * returns a binding with every field set.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogWithdrawAdProgress2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView secondsText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView rewardButton;

  public DialogWithdrawAdProgress2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull TextView messageText,
      @NonNull TextView secondsText,
      @NonNull TextView totalText,
      @NonNull ProgressBar progressBar,
      @NonNull ImageView cancelButton,
      @NonNull TextView rewardButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.messageText = messageText;
    this.secondsText = secondsText;
    this.totalText = totalText;
    this.progressBar = progressBar;
    this.cancelButton = cancelButton;
    this.rewardButton = rewardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawAdProgress2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. The root comes back detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawAdProgress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false means parent is only used for layout params. The returned View is
    // the LinearLayout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_withdraw_ad_progress2, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawAdProgress2Binding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Each lookup records its id first, so leaving the block early reports the first missing view
    // in this order. For example, if ad_container through total_text are present but progress_bar
    // is not, id is R.id.progress_bar and cancel_button and reward_button are not checked.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.seconds_text;
      TextView secondsText = ViewBindings.findChildViewById(rootView, id);
      if (secondsText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // A view with this id that is not a ProgressBar fails with ClassCastException here instead
      // of returning null.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.reward_button;
      TextView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new DialogWithdrawAdProgress2Binding((LinearLayout) rootView, adContainer, messageText, secondsText, totalText, progressBar, cancelButton, rewardButton);
    }
    // The numeric id is mapped to its resource name so the message shows which view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
