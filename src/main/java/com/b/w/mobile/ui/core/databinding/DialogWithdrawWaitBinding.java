/*
 * Binds the dialog_withdraw_wait layout, whose root is a FrameLayout, to six children. They are a
 * LinearLayout, a spinning ImageView, three plain View pulses and a ProgressBar. Unlike the
 * labelled-block bindings, bind performs every lookup first and checks the results afterwards. Its
 * constructor is private, so instances come only from inflate or bind.
 */
package com.b.w.mobile.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogWithdrawWaitBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout popInView;

  @NonNull
  public final ImageView spinView;

  @NonNull
  public final View pulseFirst;

  @NonNull
  public final View pulseSecond;

  @NonNull
  public final View pulseThird;

  @NonNull
  public final ProgressBar progressBar;

  private DialogWithdrawWaitBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout popInView,
      @NonNull ImageView spinView, @NonNull View pulseFirst, @NonNull View pulseSecond,
      @NonNull View pulseThird, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.popInView = popInView;
    this.spinView = spinView;
    this.pulseFirst = pulseFirst;
    this.pulseSecond = pulseSecond;
    this.pulseThird = pulseThird;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root, which bind casts to
    // FrameLayout. Attaching is done manually afterwards, and a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.dialog_withdraw_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawWaitBinding bind(@NonNull View rootView) {
    // All six lookups run even when an earlier one returns null, so a type mismatch in a later
    // view still surfaces as ClassCastException.
    LinearLayout popInView = ViewBindings.findChildViewById(rootView, R.id.pop_in_view);
    ImageView spinView = ViewBindings.findChildViewById(rootView, R.id.spin_view);
    View pulseFirst = ViewBindings.findChildViewById(rootView, R.id.pulse_first);
    View pulseSecond = ViewBindings.findChildViewById(rootView, R.id.pulse_second);
    View pulseThird = ViewBindings.findChildViewById(rootView, R.id.pulse_third);
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
    if (popInView == null || spinView == null || pulseFirst == null || pulseSecond == null
        || pulseThird == null || progressBar == null) {
      // The chained conditional picks the first null view in declaration order. For example, if
      // spinView and pulseThird are both null, id becomes R.id.spin_view. progress_bar is chosen
      // only when the five before it are all non-null.
      int id = popInView == null ? R.id.pop_in_view : spinView == null ? R.id.spin_view
          : pulseFirst == null ? R.id.pulse_first : pulseSecond == null ? R.id.pulse_second
          : pulseThird == null ? R.id.pulse_third : R.id.progress_bar;
      // The message is only the resource name, without a formatted prefix.
      throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
    return new DialogWithdrawWaitBinding((FrameLayout) rootView, popInView, spinView, pulseFirst,
        pulseSecond, pulseThird, progressBar);
  }
}
