/*
 * Holds the views of the fragment_flop layout, looked up by id once so callers read them as
 * fields. inflate builds the view tree and passes its root to bind. bind looks up five children in
 * a fixed order and returns them together with the root, or throws on the first one it cannot
 * find.
 */
package com.b.w.mobile.ui.flop.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mobile.ui.flop.R;

public final class FragmentFlopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final SwitchCompat autoFlopSwitch;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentFlopBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer, @NonNull SwitchCompat autoFlopSwitch, @NonNull FrameLayout bannerContainer, @NonNull TextView countText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.autoFlopSwitch = autoFlopSwitch;
    this.bannerContainer = bannerContainer;
    this.countText = countText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, since attach is passed
    // as false; attaching happens below through addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_flop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlopBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id still holding the view that
    // failed, so the code after the block can name it. Reaching the return means all five views
    // were found.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.autoFlopSwitch;
      SwitchCompat autoFlopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoFlopSwitch == null) {
        break missingId;
      }
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so binding a view with any other root type throws
      // ClassCastException.
      return new FragmentFlopBinding((ConstraintLayout) rootView, adContainer, autoFlopSwitch, bannerContainer, countText, recyclerView);
    }
    // The missing view's resource name goes at the end of the message. For example, a layout
    // without countText passes three lookups, stops at the fourth, and that id's name is appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }
}
