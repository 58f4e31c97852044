/*
 * View binding for dialog_brive_lin_guide2: a FrameLayout root around a LinearLayout content area,
 * a nickname TextView and a RecyclerView of modes. bind looks up the three children in that order
 * and throws with the name of the first one it cannot find. Otherwise it returns a binding whose
 * fields are all non-null.
 */
package com.b.w.mob.ui.brivelin.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.brivelin.R;

public final class DialogBriveLinGuide2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final RecyclerView rvModes;

  public DialogBriveLinGuide2Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout content, @NonNull TextView tvNickname, @NonNull RecyclerView rvModes) {
    this.rootView = rootView;
    this.content = content;
    this.tvNickname = tvNickname;
    this.rvModes = rvModes;
  }

  @NonNull
  public static DialogBriveLinGuide2Binding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id set to that child's id. The return inside runs only when
    // all three are found.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.rvModes;
      RecyclerView rvModes = ViewBindings.findChildViewById(rootView, id);
      if (rvModes == null) {
        break missingId;
      }
      // Requires the layout root to be a FrameLayout, else ClassCastException.
      return new DialogBriveLinGuide2Binding((FrameLayout) rootView, content, tvNickname, rvModes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the missing child's full resource name.
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static DialogBriveLinGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBriveLinGuide2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below, and only when asked,
    // with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_brive_lin_guide2, parent, false);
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
