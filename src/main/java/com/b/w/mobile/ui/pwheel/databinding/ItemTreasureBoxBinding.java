/*
 * Binds item_treasure_box from the core module's R: a LinearLayout root and its needText child.
 * PrizeWheelTreasureBoxesAdapter calls the three-argument inflate for each box. bind returns the
 * binding, or throws naming needText when it is absent.
 */
package com.b.w.mobile.ui.pwheel.databinding;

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
import com.b.w.mobile.ui.core.R;

public final class ItemTreasureBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView needText;

  public ItemTreasureBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView needText) {
    this.rootView = rootView;
    this.needText = needText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreasureBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The adapter passes false for attachToParent, so addView
    // is not reached from there.
    View root = inflater.inflate(R.layout.item_treasure_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreasureBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.needText;
      TextView needText = ViewBindings.findChildViewById(rootView, id);
      if (needText == null) {
        break missingId;
      }
      // The cast fails unless the root is a LinearLayout.
      return new ItemTreasureBoxBinding((LinearLayout) rootView, needText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }
}
