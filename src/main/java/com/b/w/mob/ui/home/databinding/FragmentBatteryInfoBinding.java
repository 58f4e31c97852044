/*
 * Binds the fragment_battery_info layout, a ConstraintLayout root with a BatteryTitleBar, a
 * BatteryProgressView and five TextViews. inflate builds the tree and bind resolves the seven
 * children in a fixed order, throwing a NullPointerException that names the first id it cannot
 * find, so a binding only exists when every view is present.
 */
package com.b.w.mob.ui.home.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.home.R;
import com.b.w.mob.ui.home.battery.BatteryProgressView;
import com.b.w.mob.ui.home.battery.BatteryTitleBar;

public final class FragmentBatteryInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView StringHelper;

  /**
   * The title bar's progress setter hides its line for a negative value, and its getter then
   * reports -1; for example, setting -1 hides the line and setting 30 shows it at 30.
   */
  @NonNull
  public final BatteryTitleBar TextBuilder;

  /**
   * startSpin and stopSpin on this bar toggle indeterminate mode rather than setting a level.
   */
  @NonNull
  public final BatteryProgressView batteryProgress;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView voltageText;

  public FragmentBatteryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView StringHelper, @NonNull BatteryTitleBar TextBuilder,
      @NonNull BatteryProgressView batteryProgress, @NonNull TextView currentText,
      @NonNull TextView statusText, @NonNull TextView temperatureText,
      @NonNull TextView voltageText) {
    this.rootView = rootView;
    this.StringHelper = StringHelper;
    this.TextBuilder = TextBuilder;
    this.batteryProgress = batteryProgress;
    this.currentText = currentText;
    this.statusText = statusText;
    this.temperatureText = temperatureText;
    this.voltageText = voltageText;
  }

  @NonNull
  public static FragmentBatteryInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id set to that view's id, so the exception names
    // the first missing one in this order.
    missingId: {
      id = R.id.StringHelper;
      TextView StringHelper = ViewBindings.findChildViewById(rootView, id);
      if (StringHelper == null) {
        break missingId;
      }
      id = R.id.TextBuilder;
      // findChildViewById is generic, so the declared type here decides the cast; a view with this
      // id that is not a BatteryTitleBar fails with ClassCastException.
      BatteryTitleBar TextBuilder = ViewBindings.findChildViewById(rootView, id);
      if (TextBuilder == null) {
        break missingId;
      }
      id = R.id.batteryProgress;
      BatteryProgressView batteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgress == null) {
        break missingId;
      }
      id = R.id.currentText;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }
      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.temperatureText;
      TextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }
      id = R.id.voltageText;
      TextView voltageText = ViewBindings.findChildViewById(rootView, id);
      if (voltageText == null) {
        break missingId;
      }
      // The root is only cast, never searched by id, and it must be a ConstraintLayout.
      return new FragmentBatteryInfoBinding((ConstraintLayout) rootView, StringHelper, TextBuilder,
          batteryProgress, currentText, statusText, temperatureText, voltageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringTable.decode followed by the missing id's full resource
    // name.
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static FragmentBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_battery_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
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
