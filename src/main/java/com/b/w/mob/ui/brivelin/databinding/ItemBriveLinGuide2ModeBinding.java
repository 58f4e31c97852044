/*
 * View binding for item_brive_lin_guide2_mode: a LinearLayout root with title text, hint text and
 * a choose TextView, all required. bind looks them up by id in that order and throws with the
 * resource name of the first missing one. Otherwise it returns a binding whose fields are all set.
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

public final class ItemBriveLinGuide2ModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView btnChoose;

  public ItemBriveLinGuide2ModeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvHint, @NonNull TextView btnChoose) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
    this.btnChoose = btnChoose;
  }

  @NonNull
  public static ItemBriveLinGuide2ModeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to the child being sought. The return inside runs only
    // after all three lookups succeed.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }
      id = R.id.btnChoose;
      TextView btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }
      // The layout root must be a LinearLayout, or this cast throws.
      return new ItemBriveLinGuide2ModeBinding((LinearLayout) rootView, tvTitle, tvHint, btnChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing child's resource name.
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static ItemBriveLinGuide2ModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBriveLinGuide2ModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_brive_lin_guide2_mode, parent, false);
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
