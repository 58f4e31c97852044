/*
 * Binds R.layout.dialog_default_withdraw_ad_progress, a LinearLayout root whose descendants
 * include a progress bar, count, total, hint and timer texts, an image button and FrameLayouts for
 * ads. inflate creates the tree and calls bind. bind resolves eleven child ids in a fixed order
 * and returns the binding, or throws naming the first id it could not find.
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

public final class DialogDefaultWithdrawAdProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike rootView, this is a child FrameLayout found under root_layout, so the two fields hold
   * different views.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView button;

  @NonNull
  public final TextView watch;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView totalText;

  /**
   * Found under the id progress and typed ProgressBar. A different view type at that id fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView timerText;

  /**
   * rootAd and adFrame are two separate FrameLayouts, found under root_ad and ad_frame
   * respectively.
   */
  @NonNull
  public final FrameLayout rootAd;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * The constructor only assigns. Callers using it directly skip the per-id checks in bind and
   * must supply the right views themselves.
   */
  public DialogDefaultWithdrawAdProgressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rootLayout,
      @NonNull LinearLayout container,
      @NonNull ImageView button,
      @NonNull TextView watch,
      @NonNull TextView countText,
      @NonNull TextView totalText,
      @NonNull ProgressBar progress,
      @NonNull TextView hint,
      @NonNull TextView timerText,
      @NonNull FrameLayout rootAd,
      @NonNull FrameLayout adFrame) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.container = container;
    this.button = button;
    this.watch = watch;
    this.countText = countText;
    this.totalText = totalText;
    this.progress = progress;
    this.hint = hint;
    this.timerText = timerText;
    this.rootAd = rootAd;
    this.adFrame = adFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultWithdrawAdProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultWithdrawAdProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. Attaching is the explicit step below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_default_withdraw_ad_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultWithdrawAdProgressBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Lookups stop at the first miss. A tree without timer_text passes eight lookups and throws
    // naming timer_text.
    missingId: {
      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.watch;
      TextView watch = ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.root_ad;
      FrameLayout rootAd = ViewBindings.findChildViewById(rootView, id);
      if (rootAd == null) {
        break missingId;
      }

      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven lookups pass. A different root type
      // fails here with ClassCastException.
      return new DialogDefaultWithdrawAdProgressBinding((LinearLayout) rootView, rootLayout, container, button, watch, countText, totalText, progress, hint, timerText, rootAd, adFrame);
    }
    // Converts the numeric id into its readable resource name, which is appended to the formatted
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
