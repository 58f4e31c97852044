/*
 * View binding for dialog_task_received: a LinearLayout root with reward text and an OK TextView,
 * both required. TaskReceivedDialog sets the reward text and closes on the OK view. bind throws
 * naming whichever of the two children is missing first.
 */
package com.b.w.mob.ui.brivelin.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.brivelin.R;

public final class DialogTaskReceivedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView btnOk;

  public DialogTaskReceivedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReward, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.tvReward = tvReward;
    this.btnOk = btnOk;
  }

  @NonNull
  public static DialogTaskReceivedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming that child. The return inside runs only when both
    // are found.
    missingId: {
      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }
      // The layout root must be a LinearLayout, or this cast throws.
      return new DialogTaskReceivedBinding((LinearLayout) rootView, tvReward, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the child that was not found.
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static DialogTaskReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The view is attached below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_received, parent, false);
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
