/*
 * Gives typed access to the dialog_novice_e_reward_account layout: a LinearLayout root plus four
 * children, one of them a RollingNumberView. Callers inflate through either inflate method, which
 * ends in bind, or call bind on a root they already have. bind resolves the children in a fixed
 * order and throws a NullPointerException naming the first missing id, so a binding only exists
 * when all four were found.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.b.w.mobile.ui.core.view.RollingNumberView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogNoviceERewardAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RollingNumberView amountView;

  @NonNull
  public final ImageView rewardView;

  @NonNull
  public final LinearLayout rewardLayer;

  @NonNull
  public final TextView rewardButton;

  public DialogNoviceERewardAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RollingNumberView amountView,
      @NonNull ImageView rewardView,
      @NonNull LinearLayout rewardLayer,
      @NonNull TextView rewardButton) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.rewardView = rewardView;
    this.rewardLayer = rewardLayer;
    this.rewardButton = rewardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceERewardAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceERewardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done below so the inflater returns
    // the layout's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_novice_e_reward_account, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoviceERewardAccountBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // id is updated before every lookup, so after a break it names the view that failed. If
    // reward_layer is missing, amount_view and reward_view were already found, and reward_button
    // is never looked up.
    missingId: {
      id = R.id.amount_view;
      RollingNumberView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.reward_view;
      ImageView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.reward_layer;
      LinearLayout rewardLayer = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayer == null) {
        break missingId;
      }

      id = R.id.reward_button;
      TextView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      // Runs only when all four lookups returned a view; the root has to be a LinearLayout for the
      // cast.
      return new DialogNoviceERewardAccountBinding((LinearLayout) rootView, amountView, rewardView, rewardLayer, rewardButton);
    }
    // The numeric id becomes a readable resource name for the exception that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
