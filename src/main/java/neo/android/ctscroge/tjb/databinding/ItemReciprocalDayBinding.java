/*
 * Binds one reciprocal-day list item: a LinearLayout root with name, date and days TextViews found
 * by id. Every inflate path ends in bind, which searches the three children in that order and
 * builds the binding only if all are present. The first missing child stops the search, and its
 * resource name becomes the NullPointerException message.
 */
package neo.android.ctscroge.tjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class ItemReciprocalDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView daysText;

  public ItemReciprocalDayBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText, @NonNull TextView dateText, @NonNull TextView daysText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.dateText = dateText;
    this.daysText = daysText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReciprocalDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReciprocalDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false the returned view is the item root that bind and its LinearLayout cast
    // expect. A null parent is fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_reciprocal_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReciprocalDayBinding bind(@NonNull View rootView) {
    // After a break, id is the one that failed. For a root with name and date texts but no days
    // text, the exception names days_text.
    int id;
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.days_text;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      return new ItemReciprocalDayBinding((LinearLayout) rootView, nameText, dateText, daysText);
    }
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
