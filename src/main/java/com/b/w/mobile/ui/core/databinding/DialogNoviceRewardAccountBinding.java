/*
 * Binds the dialog_novice_reward_account layout: a LinearLayout root plus six children, among them
 * a FrameLayout, a plain View and a RollingNumberView. The inflate methods produce the tree and
 * hand its root to bind. bind locates each child by id in a fixed order and constructs the binding
 * only if all are present. The first id it cannot find is reported by name in a
 * NullPointerException.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.b.w.mobile.ui.core.view.RollingNumberView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogNoviceRewardAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by findChildViewById, which searches below the root, so it is a separate view from
   * rootView even though both sit at the top of the layout.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Kept as a plain View, so any widget carrying the fade_view id matches.
   */
  @NonNull
  public final View fadeView;

  @NonNull
  public final LinearLayout scaleLayer;

  @NonNull
  public final RollingNumberView amountView;

  @NonNull
  public final TextView rewardButton;

  @NonNull
  public final TextView countdownText;

  public DialogNoviceRewardAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rootLayout,
      @NonNull View fadeView,
      @NonNull LinearLayout scaleLayer,
      @NonNull RollingNumberView amountView,
      @NonNull TextView rewardButton,
      @NonNull TextView countdownText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.fadeView = fadeView;
    this.scaleLayer = scaleLayer;
    this.amountView = amountView;
    this.rewardButton = rewardButton;
    this.countdownText = countdownText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceRewardAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceRewardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root; the parent contributes only
    // its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_novice_reward_account, parent, false);
    // parent must be non-null when attaching, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoviceRewardAccountBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // A null lookup breaks out with id still set to that view. If amount_view is missing,
    // root_layout, fade_view and scale_layer were found, while reward_button and countdown_text
    // are never searched.
    missingId: {
      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.fade_view;
      View fadeView = ViewBindings.findChildViewById(rootView, id);
      if (fadeView == null) {
        break missingId;
      }

      id = R.id.scale_layer;
      LinearLayout scaleLayer = ViewBindings.findChildViewById(rootView, id);
      if (scaleLayer == null) {
        break missingId;
      }

      id = R.id.amount_view;
      RollingNumberView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.reward_button;
      TextView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      // All six views were found to get here; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogNoviceRewardAccountBinding((LinearLayout) rootView, rootLayout, fadeView, scaleLayer, amountView, rewardButton, countdownText);
    }
    // Maps the failing id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
