/*
 * Binds the activity_wod layout, a ConstraintLayout root with a TitleBar held in statusBar and six
 * TextViews for day, ganzhi, lunar date, month, year and zodiac. bind looks up the seven children
 * by id in alphabetical field order and returns the binding only if every one is present. inflate
 * feeds its freshly inflated root into bind. Both paths therefore throw the same
 * NullPointerException, naming the first missing id, when the layout lacks a view.
 */
package com.b.w.mob.ui.wod.databinding;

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
import com.b.w.mob.ui.wod.R;
import com.b.w.mobile.ui.core.view.TitleBar;

public final class ActivityWodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView ganzhiText;

  @NonNull
  public final TextView lunarDateText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TitleBar statusBar;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView zodiacText;

  public ActivityWodBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayText, @NonNull TextView ganzhiText, @NonNull TextView lunarDateText, @NonNull TextView monthText, @NonNull TitleBar statusBar, @NonNull TextView yearText, @NonNull TextView zodiacText) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.ganzhiText = ganzhiText;
    this.lunarDateText = lunarDateText;
    this.monthText = monthText;
    this.statusBar = statusBar;
    this.yearText = yearText;
    this.zodiacText = zodiacText;
  }

  @NonNull
  public static ActivityWodBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a break leaves it pointing at the absent view.
    int id;
    missingId: {
      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }
      id = R.id.ganzhiText;
      TextView ganzhiText = ViewBindings.findChildViewById(rootView, id);
      if (ganzhiText == null) {
        break missingId;
      }
      id = R.id.lunarDateText;
      TextView lunarDateText = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateText == null) {
        break missingId;
      }
      id = R.id.monthText;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }
      // The TitleBar is stored as statusBar, a field name that follows its id rather than its
      // type.
      id = R.id.statusBar;
      TitleBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }
      id = R.id.yearText;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }
      id = R.id.zodiacText;
      TextView zodiacText = ViewBindings.findChildViewById(rootView, id);
      if (zodiacText == null) {
        break missingId;
      }
      // This line is reached only when all seven lookups are non-null. The root is cast to
      // ConstraintLayout, and any other view type fails with ClassCastException.
      return new ActivityWodBinding((ConstraintLayout) rootView, dayText, ganzhiText, lunarDateText, monthText, statusBar, yearText, zodiacText);
    }
    // For example, a layout lacking lunarDateText stops there, so the message names that resource
    // and later views such as monthText are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static ActivityWodBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the root gets no parent-generated layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wod, parent, false);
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
