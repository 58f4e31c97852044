/*
 * Binds the dialog_lucky_draw layout: a close image, a RecyclerView, a FrameLayout result card,
 * front and back views, and a draw button text under a LinearLayout root. inflate builds the tree
 * and hands it to bind. bind looks up the six children by id in declaration order and stops at the
 * first absent one, throwing with its resource name. The holder exposes the same view instances,
 * so changes made through it show directly on screen.
 */
package com.b.w.mobile.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogLuckyDrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * An androidx RecyclerView; the adapter and layout manager are not set here and must be supplied
   * by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout resultCard;

  /**
   * Plain View types, so any view class placed under front_view or back_view binds.
   */
  @NonNull
  public final View frontView;

  @NonNull
  public final View backView;

  @NonNull
  public final TextView drawButton;

  private DialogLuckyDrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull RecyclerView recyclerView, @NonNull FrameLayout resultCard, @NonNull View frontView, @NonNull View backView, @NonNull TextView drawButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.resultCard = resultCard;
    this.frontView = frontView;
    this.backView = backView;
    this.drawButton = drawButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params only; addView below attaches the root when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still set to it. For example, if result_card is absent,
    // close_button and recycler_view have been found, id is R.id.result_card, and the three
    // remaining lookups are skipped.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.result_card;
      FrameLayout resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.front_view;
      View frontView = ViewBindings.findChildViewById(rootView, id);
      if (frontView == null) {
        break missingId;
      }

      id = R.id.back_view;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.draw_button;
      TextView drawButton = ViewBindings.findChildViewById(rootView, id);
      if (drawButton == null) {
        break missingId;
      }

      // Built only after every lookup succeeds; the root cast expects a LinearLayout.
      return new DialogLuckyDrawBinding((LinearLayout) rootView, closeButton, recyclerView, resultCard, frontView, backView, drawButton);
    }
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
