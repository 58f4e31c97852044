/*
 * Wraps the dialog_coin_anim layout, a FrameLayout root holding one LottieAnimationView: inflate
 * builds the tree and passes it to bind, which finds animView and refuses to build a binding
 * without it.
 */
package com.b.w.mob.ui.home.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.home.R;
import com.airbnb.lottie.LottieAnimationView;

public final class DialogCoinAnimBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  public DialogCoinAnimBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView animView) {
    this.rootView = rootView;
    this.animView = animView;
  }

  @NonNull
  public static DialogCoinAnimBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early skips the return and falls through to the throw, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.animView;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }
      return new DialogCoinAnimBinding((FrameLayout) rootView, animView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name that getResourceName gives for the missing id,
    // here the one for animView.
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static DialogCoinAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinAnimBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coin_anim, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
