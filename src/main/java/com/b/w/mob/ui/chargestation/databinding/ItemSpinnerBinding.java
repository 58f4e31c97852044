/*
 * Binds the item_spinner layout, a LinearLayout root with an inner LinearLayout itemContainer and
 * a TextView itemText. The inflate overloads build it and call bind. bind resolves itemContainer
 * and then itemText by id, and throws with the first missing one's name rather than return a
 * partial binding.
 */
package com.b.w.mob.ui.chargestation.databinding;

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
import com.b.w.mob.ui.chargestation.R;

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up among the root's descendants, so it is a separate view from rootView even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView itemText;

  public ItemSpinnerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemContainer, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemText = itemText;
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemContainer;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new ItemSpinnerBinding((LinearLayout) rootView, itemContainer, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation. addView attaches the root when asked, which requires
    // parent to be non-null, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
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
