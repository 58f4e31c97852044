/*
 * Binds the item_pure_charge_home_function layout: a FrameLayout root with a LinearLayout
 * container, an icon, a title and a desc text. inflate builds the tree and bind resolves
 * container, icon, title and desc in that order, returning the binding only when all four are
 * found and otherwise throwing a NullPointerException for the first missing id.
 */
package com.b.w.mob.ui.home.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.home.R;

public final class ItemPureChargeHomeFunctionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView desc;

  public ItemPureChargeHomeFunctionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView desc) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.desc = desc;
  }

  @NonNull
  public static ItemPureChargeHomeFunctionBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the id that failed, so that is the id the message names.
    missingId: {
      id = R.id.container;
      // The declared type sets the cast of the found view; a container that is not a LinearLayout
      // throws ClassCastException rather than reaching the throw below.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }
      return new ItemPureChargeHomeFunctionBinding((FrameLayout) rootView, container, icon, title, desc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringTable.decode followed by the missing id's full resource
    // name.
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static ItemPureChargeHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPureChargeHomeFunctionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pure_charge_home_function, parent, false);
    // parent must be non-null when attachToParent is true.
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
