/*
 * Binds the item_car_plate_province layout: a LinearLayout root, an inner LinearLayout, an arrow
 * ImageView, a nested RecyclerView and a TextView. The inflate overloads create the tree and pass
 * it to bind. bind requires all four children and throws, naming the missing id, if any is absent.
 */
package com.b.w.mob.ui.chargestation.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.chargestation.R;

public final class ItemCarPlateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  /**
   * Found among the root's descendants, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RecyclerView plateList;

  @NonNull
  public final TextView plateText;

  public ItemCarPlateBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView, @NonNull LinearLayout itemRoot, @NonNull RecyclerView plateList, @NonNull TextView plateText) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.itemRoot = itemRoot;
    this.plateList = plateList;
    this.plateText = plateText;
  }

  @NonNull
  public static ItemCarPlateBinding bind(@NonNull View rootView) {
    int id;
    // The checks run arrowView, itemRoot, plateList, plateText, and id tracks the current one. The
    // throw therefore reports the earliest missing view, for example R.id.plateList when only the
    // last two are absent.
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.itemRoot;
      LinearLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.plateList;
      RecyclerView plateList = ViewBindings.findChildViewById(rootView, id);
      if (plateList == null) {
        break missingId;
      }

      id = R.id.plateText;
      TextView plateText = ViewBindings.findChildViewById(rootView, id);
      if (plateText == null) {
        break missingId;
      }

      return new ItemCarPlateBinding((LinearLayout) rootView, arrowView, itemRoot, plateList, plateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static ItemCarPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is item_car_plate_province. parent, when given, only provides layout
    // params, and attachToParent true needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_car_plate_province, parent, false);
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
