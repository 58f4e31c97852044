/*
 * Collects the views of the dialog_novice_g_reward layout into one object: the root LinearLayout
 * and seven children found by id. Either inflate method produces the tree and calls bind, and bind
 * can also be used on a root inflated elsewhere. The children are resolved in a fixed order. The
 * first one not found causes a NullPointerException with its resource name, so a constructed
 * binding has every field set.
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

public final class DialogNoviceGRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout scaleLayer;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView rewardButton;

  @NonNull
  public final TextView openAppButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final FrameLayout adCard;

  @NonNull
  public final FrameLayout adLayout;

  public DialogNoviceGRewardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scaleLayer,
      @NonNull TextView amountText,
      @NonNull TextView rewardButton,
      @NonNull TextView openAppButton,
      @NonNull TextView dateText,
      @NonNull FrameLayout adCard,
      @NonNull FrameLayout adLayout) {
    this.rootView = rootView;
    this.scaleLayer = scaleLayer;
    this.amountText = amountText;
    this.rewardButton = rewardButton;
    this.openAppButton = openAppButton;
    this.dateText = dateText;
    this.adCard = adCard;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceGRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceGRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning this layout's root; passing true would make it return
    // parent, and bind would then look for ids under the wrong view.
    View root = inflater.inflate(R.layout.dialog_novice_g_reward, parent, false);
    // Attachment happens here instead, and only then is parent dereferenced, so it may be null
    // when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoviceGRewardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Because id is set just before each search, a break leaves it on the missing view. For
    // example, if date_text is absent the earlier four views were found, and ad_card and ad_layout
    // are skipped.
    missingId: {
      id = R.id.scale_layer;
      LinearLayout scaleLayer = ViewBindings.findChildViewById(rootView, id);
      if (scaleLayer == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.reward_button;
      TextView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.open_app_button;
      TextView openAppButton = ViewBindings.findChildViewById(rootView, id);
      if (openAppButton == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.ad_card;
      FrameLayout adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root must be a LinearLayout for the cast to
      // hold.
      return new DialogNoviceGRewardBinding((LinearLayout) rootView, scaleLayer, amountText, rewardButton, openAppButton, dateText, adCard, adLayout);
    }
    // Resolves the missing id's resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
