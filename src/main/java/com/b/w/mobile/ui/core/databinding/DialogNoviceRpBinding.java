/*
 * Holds direct references to the views of the dialog_novice_rp layout, so callers can reach them
 * without looking them up again. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up the nine child views by id in a fixed order and builds the binding only
 * when all of them are found. The first id that is absent stops the lookups and is reported in a
 * NullPointerException that carries its resource name. All fields are final and set once in the
 * constructor, so a binding always points at the tree it was built from.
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
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

/**
 * Implements ViewBinding, so shared code can reach the root through getRoot without knowing the
 * concrete class.
 */
public final class DialogNoviceRpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final FrameLayout layerAnim;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Declared as LottieAnimationView, so the anim_view child in this layout must be that type or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ImageView btnClose;

  /**
   * This constructor is public, so a binding can also be built directly from views the caller
   * already holds; that path skips every lookup and null check in bind.
   */
  public DialogNoviceRpBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rootLayout,
      @NonNull ImageView ivBackground,
      @NonNull FrameLayout layerAnim,
      @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight,
      @NonNull LottieAnimationView animView,
      @NonNull TextView tvReward,
      @NonNull TextView tvMessage,
      @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivBackground = ivBackground;
    this.layerAnim = layerAnim;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.animView = animView;
    this.tvReward = tvReward;
    this.tvMessage = tvMessage;
    this.btnClose = btnClose;
  }

  /**
   * Returns LinearLayout rather than View, so callers get the root without a cast. It is the same
   * object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceRpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attachment on, it would return the parent
    // instead of the layout root, and bind needs the root. A given parent still supplies layout
    // params. Passing true for attachToParent requires a non-null parent, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.dialog_novice_rp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoviceRpBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so the code after the
    // block runs only when a view is missing, with id holding the id that failed. For example, if
    // tv_reward is absent, the first six lookups succeed, id is left at R.id.tv_reward, and the
    // six views already found are discarded.
    missingId: {
      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layer_anim;
      FrameLayout layerAnim = ViewBindings.findChildViewById(rootView, id);
      if (layerAnim == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.anim_view;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new DialogNoviceRpBinding((LinearLayout) rootView, rootLayout, ivBackground, layerAnim, ivLeft, ivRight, animView, tvReward, tvMessage, btnClose);
    }
    // getResourceName returns the name in package:type/entry form. It becomes the tail of the
    // exception message, so a crash log names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
