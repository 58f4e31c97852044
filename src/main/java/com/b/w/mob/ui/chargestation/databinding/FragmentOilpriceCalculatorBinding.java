/*
 * Binds the fragment_oilprice_calculator layout, a LinearLayout root with a calculate button,
 * three EditText inputs and two TextView results. Either inflate overload creates the view tree
 * and passes its root to bind. bind looks up all six children in a fixed order and builds the
 * binding only if every one is found. The binding reads no input and writes no result; it only
 * holds the references.
 */
package com.b.w.mob.ui.chargestation.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.chargestation.R;

public final class FragmentOilpriceCalculatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button calculateButton;

  @NonNull
  public final TextView costPerDistanceResult;

  @NonNull
  public final EditText distanceInput;

  @NonNull
  public final EditText fuelInput;

  @NonNull
  public final TextView fuelPerPriceResult;

  @NonNull
  public final EditText priceInput;

  public FragmentOilpriceCalculatorBinding(@NonNull LinearLayout rootView, @NonNull Button calculateButton, @NonNull TextView costPerDistanceResult, @NonNull EditText distanceInput, @NonNull EditText fuelInput, @NonNull TextView fuelPerPriceResult, @NonNull EditText priceInput) {
    this.rootView = rootView;
    this.calculateButton = calculateButton;
    this.costPerDistanceResult = costPerDistanceResult;
    this.distanceInput = distanceInput;
    this.fuelInput = fuelInput;
    this.fuelPerPriceResult = fuelPerPriceResult;
    this.priceInput = priceInput;
  }

  @NonNull
  public static FragmentOilpriceCalculatorBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that failed.
    int id;
    // Lookups run in the order calculateButton, costPerDistanceResult, distanceInput, fuelInput,
    // fuelPerPriceResult, priceInput, and the first miss ends the block. For example, if only
    // fuelInput and priceInput are absent, the throw names R.id.fuelInput, because the search
    // stops there.
    missingId: {
      id = R.id.calculateButton;
      Button calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }
      id = R.id.costPerDistanceResult;
      TextView costPerDistanceResult = ViewBindings.findChildViewById(rootView, id);
      if (costPerDistanceResult == null) {
        break missingId;
      }
      id = R.id.distanceInput;
      // findChildViewById takes its return type from the variable. A view with this id but of a
      // different class would therefore fail with ClassCastException rather than return null.
      EditText distanceInput = ViewBindings.findChildViewById(rootView, id);
      if (distanceInput == null) {
        break missingId;
      }
      id = R.id.fuelInput;
      EditText fuelInput = ViewBindings.findChildViewById(rootView, id);
      if (fuelInput == null) {
        break missingId;
      }
      id = R.id.fuelPerPriceResult;
      TextView fuelPerPriceResult = ViewBindings.findChildViewById(rootView, id);
      if (fuelPerPriceResult == null) {
        break missingId;
      }
      id = R.id.priceInput;
      EditText priceInput = ViewBindings.findChildViewById(rootView, id);
      if (priceInput == null) {
        break missingId;
      }
      return new FragmentOilpriceCalculatorBinding((LinearLayout) rootView, calculateButton, costPerDistanceResult, distanceInput, fuelInput, fuelPerPriceResult, priceInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static FragmentOilpriceCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOilpriceCalculatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root, and parent only supplies layout params. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_oilprice_calculator, parent, false);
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
