/*
 * Binds R.layout.dialog_common_progress_rp, a LinearLayout root holding images, a progress bar,
 * several texts, close and cancel buttons and two ad frames. Besides one field per looked-up view,
 * four more fields give a second name to views already held: the root, progressText, hintText and
 * closeButton. bind finds the eleven children in order and passes them to the constructor, which
 * fills both sets of fields.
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

public final class DialogCommonProgressRpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layerGroup;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final TextView countdownText;

  // The names the dialog's helpers bind these views by
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * This is the same TextView as progressText, copied from it in the constructor. Setting text
   * through either field changes the one widget.
   */
  @NonNull
  public final TextView countText;

  /**
   * The same object as hintText, taken from it rather than looked up by an id of its own.
   */
  @NonNull
  public final TextView tipText;

  /**
   * Refers to the close_button TextView, the same object as closeButton, not to a separate confirm
   * view.
   */
  @NonNull
  public final TextView confirmButton;

  /**
   * Takes only the twelve looked-up views. The four second names are derived inside from these
   * parameters, so each one always points at the same widget as its source.
   */
  public DialogCommonProgressRpBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layerGroup,
      @NonNull ImageView leftImage,
      @NonNull ImageView rightImage,
      @NonNull ProgressBar progressBar,
      @NonNull TextView progressText,
      @NonNull TextView hintText,
      @NonNull TextView closeButton,
      @NonNull TextView cancelButton,
      @NonNull FrameLayout adContainer,
      @NonNull FrameLayout adFrame,
      @NonNull TextView countdownText) {
    this.rootView = rootView;
    this.layerGroup = layerGroup;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.hintText = hintText;
    this.closeButton = closeButton;
    this.cancelButton = cancelButton;
    this.adContainer = adContainer;
    this.adFrame = adFrame;
    this.countdownText = countdownText;
    // These four lines copy references rather than find views. Each pair of fields therefore names
    // one widget, and an alias cannot be null while its source is non-null.
    this.rootLayout = rootView;
    this.countText = progressText;
    this.tipText = hintText;
    this.confirmButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonProgressRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonProgressRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params here. A true attachToParent also needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_common_progress_rp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonProgressRpBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Lookups run in field order and stop at the first null. For example, a tree with every view
    // except ad_frame passes nine checks and throws naming ad_frame.
    missingId: {
      id = R.id.layer_group;
      FrameLayout layerGroup = ViewBindings.findChildViewById(rootView, id);
      if (layerGroup == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a wrong root type raises
      // ClassCastException rather than the named missing-view error.
      return new DialogCommonProgressRpBinding((LinearLayout) rootView, layerGroup, leftImage, rightImage, progressBar, progressText, hintText, closeButton, cancelButton, adContainer, adFrame, countdownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The formatter's result comes first and the resource name of the failing id is appended after
    // it.
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
