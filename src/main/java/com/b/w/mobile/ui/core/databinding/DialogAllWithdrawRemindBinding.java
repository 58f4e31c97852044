/*
 * Typed access to the dialog_all_withdraw_remind layout: a LinearLayout root with a count TextView
 * and a close ImageView. Both inflate overloads end in bind. bind looks up count_text, then
 * close_button, and returns a binding only when both exist.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogAllWithdrawRemindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView closeButton;

  public DialogAllWithdrawRemindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countText,
      @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.countText = countText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllWithdrawRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllWithdrawRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_all_withdraw_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllWithdrawRemindBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // The first null breaks out of this block and skips the return, leaving id on the view that
    // was not found.
    missingId: {
      id = R.id.count_text;
      // A view with this id that is not a TextView fails with ClassCastException at this
      // assignment, since the generic result is cast to the local's type.
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new DialogAllWithdrawRemindBinding((LinearLayout) rootView, countText, closeButton);
    }
    // The resource name of the missing id, in package:type/entry form, ends the message of the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
