/*
 * Binds fragment_prize_wheel, taken from the core module's R: the ConstraintLayout root with an ad
 * container, an auto-spin switch, a Lottie spin button, the treasure area and its list, and the
 * wheel image. inflate builds the tree and passes its root to bind. bind looks up the six children
 * in a fixed order and returns them with the root, or throws with the name of the first one
 * missing.
 */
package com.b.w.mobile.ui.pwheel.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mobile.ui.core.R;

public final class FragmentPrizeWheelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final SwitchCompat autoSpinSwitch;

  @NonNull
  public final LottieAnimationView spinButton;

  @NonNull
  public final FrameLayout treasureLayout;

  @NonNull
  public final RecyclerView treasureList;

  @NonNull
  public final ImageView wheelView;

  public FragmentPrizeWheelBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer, @NonNull SwitchCompat autoSpinSwitch, @NonNull LottieAnimationView spinButton, @NonNull FrameLayout treasureLayout, @NonNull RecyclerView treasureList, @NonNull ImageView wheelView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.autoSpinSwitch = autoSpinSwitch;
    this.spinButton = spinButton;
    this.treasureLayout = treasureLayout;
    this.treasureList = treasureList;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrizeWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrizeWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the inflater's layout params; attaching is done below by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prize_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrizeWheelBinding bind(@NonNull View rootView) {
    int id;
    // id moves through adContainer, autoSpinSwitch, spinButton, treasureLayout, treasureList and
    // wheelView, and a break leaves it on the one not found. A layout without the wheel image
    // passes five lookups and names wheelView.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.autoSpinSwitch;
      SwitchCompat autoSpinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoSpinSwitch == null) {
        break missingId;
      }
      id = R.id.spinButton;
      // The result is typed as LottieAnimationView, so the layout's spinButton must be one.
      LottieAnimationView spinButton = ViewBindings.findChildViewById(rootView, id);
      if (spinButton == null) {
        break missingId;
      }
      id = R.id.treasureLayout;
      FrameLayout treasureLayout = ViewBindings.findChildViewById(rootView, id);
      if (treasureLayout == null) {
        break missingId;
      }
      id = R.id.treasureList;
      RecyclerView treasureList = ViewBindings.findChildViewById(rootView, id);
      if (treasureList == null) {
        break missingId;
      }
      id = R.id.wheelView;
      ImageView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, which throws for any other root type.
      return new FragmentPrizeWheelBinding((ConstraintLayout) rootView, adContainer, autoSpinSwitch, spinButton, treasureLayout, treasureList, wheelView);
    }
    // The error text ends with the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }
}
