/*
 * Binds the fragment_car_knowledge layout, whose ConstraintLayout root holds a TitleBar header and
 * a RecyclerView. Both inflate overloads go through bind. bind resolves the two children by id,
 * header first, and builds the binding only when both exist.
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

public final class FragmentCarKnowledgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar header;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCarKnowledgeBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar header, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCarKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    // The header is checked before the list, so if both are absent the exception names
    // R.id.header. If only the list is absent, id has moved on to R.id.recyclerView and that name
    // is reported.
    missingId: {
      id = R.id.header;
      TitleBar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's outer element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new FragmentCarKnowledgeBinding((ConstraintLayout) rootView, header, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static FragmentCarKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root by itself. The root joins parent only through the addView
    // call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_knowledge, parent, false);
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
