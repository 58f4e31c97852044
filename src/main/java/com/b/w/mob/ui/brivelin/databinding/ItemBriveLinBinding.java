/*
 * View binding for item_brive_lin: a FrameLayout root holding a day label, a RecyclerView for that
 * day's tasks and a lock mask view, all three required. bind finds them by id in that order. It
 * throws with the first missing child's resource name rather than returning a partial binding.
 */
package com.b.w.mob.ui.brivelin.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.brivelin.R;

public final class ItemBriveLinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final RecyclerView rvDayTasks;

  @NonNull
  public final View lockMask;

  public ItemBriveLinBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDay, @NonNull RecyclerView rvDayTasks, @NonNull View lockMask) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.rvDayTasks = rvDayTasks;
    this.lockMask = lockMask;
  }

  @NonNull
  public static ItemBriveLinBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set to the child being searched for.
    missingId: {
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }
      id = R.id.rvDayTasks;
      RecyclerView rvDayTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvDayTasks == null) {
        break missingId;
      }
      id = R.id.lockMask;
      View lockMask = ViewBindings.findChildViewById(rootView, id);
      if (lockMask == null) {
        break missingId;
      }
      // The cast requires the layout root to be a FrameLayout.
      return new ItemBriveLinBinding((FrameLayout) rootView, tvDay, rvDayTasks, lockMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing child's resource name.
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static ItemBriveLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBriveLinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it below only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_brive_lin, parent, false);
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
