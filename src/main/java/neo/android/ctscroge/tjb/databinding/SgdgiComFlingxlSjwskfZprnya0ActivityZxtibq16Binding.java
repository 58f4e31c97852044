/*
 * Binds a layout whose root is a LinearLayout holding one required TextView. The inflate overloads
 * build the tree and pass it to bind, which looks the TextView up by id. A found view yields a
 * binding holding both views; a missing one throws naming the missing id.
 */
package neo.android.ctscroge.tjb.databinding;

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

import neo.android.ctscroge.tjb.R;

public final class SgdgiComFlingxlSjwskfZprnya0ActivityZxtibq16Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public SgdgiComFlingxlSjwskfZprnya0ActivityZxtibq16Binding(@NonNull LinearLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfZprnya0ActivityZxtibq16Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfZprnya0ActivityZxtibq16Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself while still using the parent for layout
    // params; adding to the parent afterwards needs it non-null.
    View root = inflater.inflate(R.layout.HHf1fff0f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfZprnya0ActivityZxtibq16Binding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing.
    // CHECKSTYLE:OFF
    int id;

    missingId: {
      id = R.id.G0uGu911uuu;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type in the layout fails with
      // ClassCastException.
      return new SgdgiComFlingxlSjwskfZprnya0ActivityZxtibq16Binding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.text("","").concat(missingId));
    // CHECKSTYLE:ON
  }
}
