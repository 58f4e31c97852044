/*
 * Binds a section with a FrameLayout root holding an rpContainer frame and a title text.
 * FragmentChargeHomeBinding builds four of these from views it has already found, while inflate
 * can also create one from layout_rp_title.
 */
package com.b.w.mob.ui.home.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.home.R;

public final class LayoutRpTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rpContainer;

  @NonNull
  public final TextView title;

  public LayoutRpTitleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rpContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.rpContainer = rpContainer;
    this.title = title;
  }

  @NonNull
  public static LayoutRpTitleBinding bind(@NonNull View rootView) {
    int id;
    // rpContainer is checked before title, so when both are missing the error names rpContainer.
    missingId: {
      id = R.id.rpContainer;
      FrameLayout rpContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpContainer == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Because the root is only cast, a section whose root is not a FrameLayout fails here with
      // ClassCastException even when both children exist.
      return new LayoutRpTitleBinding((FrameLayout) rootView, rpContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringTable.decode followed by the missing id's full resource
    // name.
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static LayoutRpTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRpTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rp_title, parent, false);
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
