/*
 * Binds R.layout.dialog_common_no_rp, exposing its root LinearLayout and the FrameLayout meant for
 * ad content. Either inflate method builds the tree and hands the root to bind. bind finds the
 * single child by id and either builds the binding or throws, naming the absent id.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogCommonNoRpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  public DialogCommonNoRpBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonNoRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonNoRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params. The explicit
    // addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_no_rp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonNoRpBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      // There is only one lookup, so reaching the throw below always means ad_container was not
      // found under the root.
      if (adContainer == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, binding fails here with ClassCastException
      // rather than the named error.
      return new DialogCommonNoRpBinding((LinearLayout) rootView, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/entry form, and that name forms
    // the tail of the message.
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
