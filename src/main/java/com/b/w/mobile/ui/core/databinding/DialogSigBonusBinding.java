/*
 * Binds the dialog_sig_bonus layout: a LinearLayout root holding rotating_view and reward_text.
 * inflate builds the tree and passes the root to bind. bind looks up the image first, then the
 * text, and throws a NullPointerException naming the first id it cannot find.
 */
package com.b.w.mobile.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogSigBonusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView rotatingView;

  @NonNull
  public final TextView rewardText;

  /**
   * The constructor is private, so every instance comes from bind with both children checked.
   */
  private DialogSigBonusBinding(@NonNull LinearLayout rootView, @NonNull ImageView rotatingView, @NonNull TextView rewardText) {
    this.rootView = rootView;
    this.rotatingView = rotatingView;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment stays off in the inflater so the layout root comes back. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_sig_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigBonusBinding bind(@NonNull View rootView) {
    int id;
    // If rotating_view is missing, reward_text is skipped, and id names rotating_view in the
    // exception.
    missingId: {
      id = R.id.rotating_view;
      ImageView rotatingView = ViewBindings.findChildViewById(rootView, id);
      if (rotatingView == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      return new DialogSigBonusBinding((LinearLayout) rootView, rotatingView, rewardText);
    }
    // The message is the bare resource name of the id that failed.
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
