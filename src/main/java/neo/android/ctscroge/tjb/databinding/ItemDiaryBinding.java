/*
 * Binds one diary list item: a LinearLayout root with a time TextView and a content TextView found
 * by id. inflate builds the view unattached, adds it to the parent only when asked, and binds it;
 * bind can also wrap an existing item view. A missing child makes bind throw a
 * NullPointerException with that child's resource name.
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

public final class ItemDiaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  public ItemDiaryBinding(@NonNull LinearLayout rootView, @NonNull TextView timeText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach false makes the call return the item root; attachToParent true then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Reached only with both children found; the root must be a LinearLayout.
      return new ItemDiaryBinding((LinearLayout) rootView, timeText, contentText);
    }
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
