/*
 * Binds one item_crossword_level row: the root FrameLayout and its four child views. inflate hands
 * the new tree to bind, which checks the four ids in field order and throws a NullPointerException
 * naming the first one absent. The binding is built only when all of them exist.
 */
package com.b.w.mobile.ui.crossword.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mobile.ui.crossword.R;

public final class ItemCrosswordLevelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView titleText;

  /**
   * Keeps the given views unchecked; bind is where nulls are ruled out.
   */
  public ItemCrosswordLevelBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon, @NonNull ImageView lockIcon, @NonNull TextView numberText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.lockIcon = lockIcon;
    this.numberText = numberText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrosswordLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrosswordLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The view is added below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_crossword_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrosswordLevelBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error path can name it.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.lockIcon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }
      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemCrosswordLevelBinding((FrameLayout) rootView, icon, lockIcon, numberText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable prefix followed by the missing view's resource name.
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }
}
