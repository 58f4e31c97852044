/*
 * View binding for item_brive_lin_day_task: a LinearLayout root with name, progress and reward
 * TextViews and an action TextView, all required. BriveLinDayTaskAdapter inflates one per row
 * without attaching it, fills the three texts, and sets the action view's label, enabled state and
 * click handler. bind throws naming the first child it cannot find.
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

public final class ItemBriveLinDayTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReward;

  /**
   * The action control is a TextView. The adapter sets its label from a string resource and
   * disables it for claimed tasks.
   */
  @NonNull
  public final TextView btnAction;

  public ItemBriveLinDayTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvProgress, @NonNull TextView tvReward, @NonNull TextView btnAction) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvReward = tvReward;
    this.btnAction = btnAction;
  }

  @NonNull
  public static ItemBriveLinDayTaskBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order. Any null result breaks out with id holding that child's id.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }
      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }
      // The layout root must be a LinearLayout for this cast to succeed.
      return new ItemBriveLinDayTaskBinding((LinearLayout) rootView, tvName, tvProgress, tvReward, btnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing child.
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static ItemBriveLinDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBriveLinDayTaskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent's layout params but not attached. Attaching happens below only when
    // requested, with a non-null parent.
    View root = inflater.inflate(R.layout.item_brive_lin_day_task, parent, false);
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
