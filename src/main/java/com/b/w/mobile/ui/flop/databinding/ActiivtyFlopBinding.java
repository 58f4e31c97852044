/*
 * Binds the actiivty_flop layout: its root FrameLayout and the TitleBar with id statusBar. bind
 * makes one lookup and throws a NullPointerException carrying the id's resource name when the
 * TitleBar is missing.
 */
package com.b.w.mobile.ui.flop.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mobile.ui.core.view.TitleBar;
import com.b.w.mobile.ui.flop.R;

public final class ActiivtyFlopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TitleBar statusBar;

  public ActiivtyFlopBinding(@NonNull FrameLayout rootView, @NonNull TitleBar statusBar) {
    this.rootView = rootView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiivtyFlopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiivtyFlopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at inflation; the explicit addView below attaches
    // the view when asked to.
    View root = inflater.inflate(R.layout.actiivty_flop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiivtyFlopBinding bind(@NonNull View rootView) {
    int id = R.id.statusBar;
    // The search covers the root's descendants by id; a match of another type would fail at this
    // assignment with ClassCastException.
    TitleBar statusBar = ViewBindings.findChildViewById(rootView, id);
    if (statusBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringTable.decode("", "").concat(missingId));
    }
    // The root must be a FrameLayout for this cast.
    return new ActiivtyFlopBinding((FrameLayout) rootView, statusBar);
  }
}
