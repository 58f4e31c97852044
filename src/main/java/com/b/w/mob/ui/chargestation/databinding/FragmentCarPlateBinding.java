/*
 * Binds the fragment_car_plate layout: a ConstraintLayout root with a TitleBar toolbar and a
 * RecyclerView. Inflating goes through bind, which resolves the toolbar and then the list by id.
 * If either is missing, it fails with that view's resource name rather than returning a binding
 * with a null field.
 */
package com.b.w.mob.ui.chargestation.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.chargestation.R;
import com.b.w.mobile.ui.core.view.TitleBar;

public final class FragmentCarPlateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCarPlateBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar toolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCarPlateBinding bind(@NonNull View rootView) {
    int id;
    // Every miss jumps past the return to the throw. Because id is reassigned before each lookup,
    // it holds the view that was not found.
    missingId: {
      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentCarPlateBinding((ConstraintLayout) rootView, toolbar, recyclerView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static FragmentCarPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null and attachToParent false, as the one-argument overload passes, the root is
    // returned unattached and without layout params from a parent.
    View root = inflater.inflate(R.layout.fragment_car_plate, parent, false);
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
