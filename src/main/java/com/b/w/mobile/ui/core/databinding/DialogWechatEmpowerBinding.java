/*
 * Binds the dialog_wechat_empower layout, whose root is a LinearLayout, to its two TextView
 * buttons, btn_cancel and btn_empower. inflate builds the tree and hands it to bind. bind looks
 * the buttons up in that order and throws a NullPointerException with the missing id's resource
 * name if either is absent.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogWechatEmpowerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEmpower;

  public DialogWechatEmpowerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel,
      @NonNull TextView btnEmpower) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEmpower = btnEmpower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatEmpowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatEmpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent, if given, only supplies layout params. Attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.dialog_wechat_empower, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatEmpowerBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // If btn_cancel is missing, the block is left with id equal to R.id.btn_cancel and btn_empower
    // is never searched for.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_empower;
      TextView btnEmpower = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpower == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogWechatEmpowerBinding((LinearLayout) rootView, btnCancel, btnEmpower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
