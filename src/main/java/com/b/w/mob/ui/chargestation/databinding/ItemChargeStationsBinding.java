/*
 * Binds the item_charge_stations layout: a LinearLayout root with six TextViews and a LinearLayout
 * copyArea. Both inflate overloads end in bind, which looks up the seven children by id in field
 * order. bind constructs the binding only when every lookup succeeds, so a returned binding has no
 * null field. A missing child makes bind throw with that child's resource name.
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

public final class ItemChargeStationsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView codeText;

  /**
   * The only child that is not a TextView; copyButton itself is declared as a TextView.
   */
  @NonNull
  public final LinearLayout copyArea;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView titleText;

  public ItemChargeStationsBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText, @NonNull TextView codeText, @NonNull LinearLayout copyArea, @NonNull TextView copyButton, @NonNull TextView nameText, @NonNull TextView phoneText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.codeText = codeText;
    this.copyArea = copyArea;
    this.copyButton = copyButton;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemChargeStationsBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one id variable, and each null result breaks straight to the throw. For
    // example, if phoneText and titleText are both missing, the search stops at phoneText, the
    // sixth lookup, and only R.id.phoneText is reported.
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.copyArea;
      LinearLayout copyArea = ViewBindings.findChildViewById(rootView, id);
      if (copyArea == null) {
        break missingId;
      }

      id = R.id.copyButton;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all seven views are found. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemChargeStationsBinding((LinearLayout) rootView, addressText, codeText, copyArea, copyButton, nameText, phoneText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static ItemChargeStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeStationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the root. The addView below attaches it on request and
    // needs a non-null parent; a null parent leaves the root without parent layout params.
    View root = inflater.inflate(R.layout.item_charge_stations, parent, false);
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
