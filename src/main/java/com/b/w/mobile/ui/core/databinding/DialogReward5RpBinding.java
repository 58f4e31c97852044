/*
 * Keeps final references to the seven child views of the dialog_reward5_rp layout and to its
 * LinearLayout root. The inflate overloads turn the layout into views and pass the root to bind.
 * bind looks up the children in field order and builds the binding only when all are found. The
 * first missing id ends the search and is named in a NullPointerException.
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

public final class DialogReward5RpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layerContent;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivDecorLeft;

  @NonNull
  public final ImageView ivDecorRight;

  /**
   * A TextView in this layout, next to btnClose, which is also a TextView here.
   */
  @NonNull
  public final TextView btnClaim;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * The constructor is public, so a binding can be assembled from arbitrary views; only bind
   * guarantees that they come from this layout and are non-null.
   */
  public DialogReward5RpBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layerContent,
      @NonNull ImageView ivBackground,
      @NonNull ImageView ivDecorLeft,
      @NonNull ImageView ivDecorRight,
      @NonNull TextView btnClaim,
      @NonNull TextView btnClose,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.layerContent = layerContent;
    this.ivBackground = ivBackground;
    this.ivDecorLeft = ivDecorLeft;
    this.ivDecorRight = ivDecorRight;
    this.btnClaim = btnClaim;
    this.btnClose = btnClose;
    this.adContainer = adContainer;
  }

  /**
   * Narrowed to LinearLayout so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReward5RpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReward5RpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view as the layout root, which bind needs.
    // addView attaches it only when asked, and it throws if parent is null in that case.
    View root = inflater.inflate(R.layout.dialog_reward5_rp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReward5RpBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Any failed lookup breaks to the throw after this block, with id holding that lookup's id.
    // For example, if iv_decor_right is missing, layer_content, iv_background and iv_decor_left
    // have been found, id equals R.id.iv_decor_right, and btn_claim, btn_close and ad_container
    // are never looked up.
    missingId: {
      id = R.id.layer_content;
      FrameLayout layerContent = ViewBindings.findChildViewById(rootView, id);
      if (layerContent == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_decor_left;
      ImageView ivDecorLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorLeft == null) {
        break missingId;
      }

      id = R.id.iv_decor_right;
      ImageView ivDecorRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorRight == null) {
        break missingId;
      }

      id = R.id.btn_claim;
      TextView btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      // Bound as a TextView here, so the layout's btn_close must be a TextView or the assignment
      // throws ClassCastException.
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed. The cast still throws
      // ClassCastException for a root that is not a LinearLayout.
      return new DialogReward5RpBinding((LinearLayout) rootView, layerContent, ivBackground, ivDecorLeft, ivDecorRight, btnClaim, btnClose, adContainer);
    }
    // The resource name is looked up only on the failure path and appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
